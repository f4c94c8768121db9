package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Shows a DialogInfo on a screen and hands its button presses to a listener: the same as {@link DialogServiceHolder}.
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
        return DialogServiceHolder.getInstance().showDialog(activity, info, listener);
    }
}
