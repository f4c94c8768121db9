package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;

/**
 * Shows a DialogInfo in the app's dialog skin on the screen it is given.
 */
public final class DialogServiceHolder {

    private static final DialogServiceHolder INSTANCE = new DialogServiceHolder();

    public static DialogServiceHolder getInstance() {
        return INSTANCE;
    }

    private DialogServiceHolder() {
    }

    /** Shows the dialog when the context is a screen that can hold it; returns whether it was shown. */
    public boolean showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            return false;
        }
        new HHDialogFactory().create(info).show(((FragmentActivity) context).getSupportFragmentManager(), "dialog_service");
        return true;
    }
}
