package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.model.dialog.DialogConfig;
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory;

/**
 * 在给定页面上显示 DialogInfo，样式由其 windowStyle 决定（1：居中通知，否则为底部弹窗）。
 */
public final class DialogServiceHolder {

    private static final DialogServiceHolder INSTANCE = new DialogServiceHolder();

    public static DialogServiceHolder getInstance() {
        return INSTANCE;
    }

    private DialogConfig config;

    private DialogServiceHolder() {
    }

    /** 应用的对话框配置：其回调处理带 scheme（callbackUrl）的按钮。 */
    public void setConfig(DialogConfig config) {
        this.config = config;
    }

    public DialogConfig getConfig() {
        return config;
    }

    /** context 为可承载对话框的页面时显示对话框；返回是否已显示。 */
    public boolean showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        return showDialog(context, info, null);
    }

    /** 同上，并告知 listener 点击的是哪个按钮（从 1 计数）。 */
    public boolean showDialog(Context context, DialogServiceProvider.DialogInfo info,
                              DialogServiceProvider.OnButtonClickListener listener) {
        if (info == null || !(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            return false;
        }
        FragmentActivity activity = (FragmentActivity) context;
        AbsDialogFragment dialog = (AbsDialogFragment) (info.windowStyle == 1
                ? new HHNoticeDialogFactory().create(info) : new HHDialogFactory().create(info));
        dialog.setOnButtonClickListener((which, button, tag) -> {
            DialogConfig.Callback callback = config == null ? null : config.getCallback();
            if (callback != null && button.callbackUrl != null && !button.callbackUrl.isEmpty()) {
                callback.handleButtonSchemeClick(activity, button);
            }
            if (listener != null) {
                listener.onClick(which, button, tag);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "dialog_service");
        return true;
    }
}
