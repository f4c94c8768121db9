package com.didi.sdk.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * 提示弹窗：一段文案 + 取消/确定按钮
 */
public class AlertDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onClick(AlertDialogFragment alertDialogFragment, View v);
    }

    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 系统重建时文案和按钮回调已丢失，直接关闭
            dismissAllowingStateLoss();
            return null;
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        root.addView(button(context, negativeText, negativeListener));
        root.addView(button(context, positiveText, positiveListener));
        return root;
    }

    private Button button(Context context, CharSequence text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, v);
            }
        });
        return button;
    }

    public static class Builder {
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public Builder setMessage(CharSequence message) {
            fragment.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            fragment.positiveText = text;
            fragment.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            fragment.negativeText = text;
            fragment.negativeListener = listener;
            return this;
        }

        public AlertDialogFragment create() {
            return fragment;
        }
    }
}
