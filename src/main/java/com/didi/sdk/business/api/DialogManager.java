package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory;

/**
 * Shows a DialogInfo on a screen in the skin its windowStyle names, and hands its button presses to a listener.
 */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private DialogManager() {
    }

    /** Returns whether the dialog was shown (the screen must be a live FragmentActivity). */
    public boolean showDialog(Activity activity, DialogServiceProvider.DialogInfo info,
                              DialogServiceProvider.OnButtonClickListener listener) {
        if (info == null || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return false;
        }
        DialogServiceProvider.DialogFactory factory =
                info.windowStyle == 1 ? new HHNoticeDialogFactory() : new HHDialogFactory();
        DialogFragment dialog = factory.create(info);
        if (dialog instanceof AbsDialogFragment) {
            ((AbsDialogFragment) dialog).setOnButtonClickListener(listener);
        }
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog_manager");
        return true;
    }
}
