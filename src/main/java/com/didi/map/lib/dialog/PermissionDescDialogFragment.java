/*
 * Shows a dialog that explains a map permission, with a title, content, description, and cancel
 * and confirm buttons, all driven by a MapPermissionDescUtil object handed to newInstance. The
 * config lives only in an instance field, so a fragment recreated through the no-argument
 * constructor has none and closes itself. onCreateDialog applies the outside-touch setting,
 * onCreateView fills the texts and wires the buttons, and onStart sizes and dims the window.
 * Button clicks and dismissal are forwarded to listeners held in the config.
 */
package com.didi.map.lib.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.map.lib.R;

/**
 * 地图权限说明弹层
 *
 */
public class PermissionDescDialogFragment extends DialogFragment {

    /**
     * Only newInstance sets this, so it is null whenever the system rebuilds the fragment itself.
     */
    private PermissionDescDialogFragment.MapPermissionDescUtil config;

    private View rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private TextView cancelView;
    private TextView confirmView;

    public PermissionDescDialogFragment() {
    }

    /**
     * Callers should use this rather than the public constructor, because the constructor leaves
     * config unset.
     */
    public static PermissionDescDialogFragment newInstance(MapPermissionDescUtil config) {
        PermissionDescDialogFragment fragment = new PermissionDescDialogFragment();
        fragment.config = config;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置创建dialog fragment的样式
        setStyle(STYLE_NORMAL, R.style.MapPublicLibAlertDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Clears the window's own background, so only the inflated view is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Width is 71.2% of the screen, truncated: a 1080-pixel-wide display gives 1080 × 0.712 =
        // 768.96, so 768 pixels; height follows the content.
        window.setLayout((int) (dm.widthPixels * 0.712), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加背景透明度的效果
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Darkens whatever is behind the dialog to 40%, which takes effect only together with
        // FLAG_DIM_BEHIND.
        wlp.dimAmount = 0.4f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (config == null) {
            // 系统重建时配置已丢失，直接关闭
            dismissAllowingStateLoss();
            return null;
        }
        rootView = inflater.inflate(R.layout.map_publib_permission_dialog_view, container, false);
        titleView = rootView.findViewById(R.id.title);
        titleView.getPaint().setFakeBoldText(true);
        contentView = rootView.findViewById(R.id.content);
        descView = rootView.findViewById(R.id.desc);
        cancelView = rootView.findViewById(R.id.cancel);
        confirmView = rootView.findViewById(R.id.confirm);

        // A null or empty value keeps the text already set in the layout.
        if (!TextUtils.isEmpty(config.title)) {
            titleView.setText(config.title);
        }
        if (!TextUtils.isEmpty(config.content)) {
            contentView.setText(config.content);
        }
        if (!TextUtils.isEmpty(config.desc)) {
            descView.setText(config.desc);
        }
        if (!TextUtils.isEmpty(config.cancelText)) {
            cancelView.setText(config.cancelText);
        }
        if (!TextUtils.isEmpty(config.confirmText)) {
            confirmView.setText(config.confirmText);
        }
        // A button with no listener gets no click handler, so tapping it neither calls back nor
        // closes the dialog.
        if (config.cancelListener != null) {
            cancelView.setOnClickListener(v -> onCancelClicked(v));
        }
        if (config.confirmListener != null) {
            confirmView.setOnClickListener(v -> onConfirmClicked(v));
        }
        return rootView;
    }

    private void onCancelClicked(View v) {
        // The fragment is passed along so the listener can dismiss it, since nothing here
        // dismisses it after a click.
        config.cancelListener.onClick(this, v);

    }

    private void onConfirmClicked(View v) {
        config.confirmListener.onClick(this, v);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This null check matters because a rebuilt fragment reaches onDismiss without a config.
        if (config != null && config.onDismissListener != null) {
            config.onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (config != null) {
            // The default is true, so tapping outside cancels the dialog unless the config turns
            // this off.
            dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        }
        return dialog;
    }

    public interface OnButtonClickListener {
        void onClick(DialogFragment dialog, View v);
    }

    public static class MapPermissionDescUtil {
        public String title;

        public String content;

        public String desc;

        public String confirmText;

        public String cancelText;

        public OnButtonClickListener cancelListener;
        public OnButtonClickListener confirmListener;
        public boolean canceledOnTouchOutside = true;
        public DialogInterface.OnDismissListener onDismissListener;

    }
}
