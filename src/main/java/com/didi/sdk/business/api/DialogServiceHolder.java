package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.model.dialog.DialogConfig;
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory;

/**
 * Shows a DialogInfo on the screen it is given, in the skin its windowStyle names (1: centre notice, else bottom).
 */
public final class DialogServiceHolder {

    private static final DialogServiceHolder INSTANCE = new DialogServiceHolder();

    public static DialogServiceHolder getInstance() {
        return INSTANCE;
    }

    private DialogConfig config;

    private DialogServiceHolder() {
    }

    /** The app's dialog config: its callback handles the buttons that carry a scheme (callbackUrl). */
    public void setConfig(DialogConfig config) {
        this.config = config;
    }

    public DialogConfig getConfig() {
        return config;
    }

    /** Shows the dialog when the context is a screen that can hold it; returns whether it was shown. */
    public boolean showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        return showDialog(context, info, null);
    }

    /** The same, telling the listener which button (counted from 1) was pressed. */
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
