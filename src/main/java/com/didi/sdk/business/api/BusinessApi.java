package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.ProgressDialog;

import com.didi.sdk.tools.utils.Schedulers;

/**
 * The business modules' access to the app: the loading dialog on the top screen.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    private ProgressDialog loading;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private BusinessApi() {
    }

    public void showLoading() {
        Schedulers.executeOnMainThread((Runnable) () -> {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity == null || (loading != null && loading.isShowing())) {
                return;
            }
            loading = ProgressDialog.show(activity, null, null, true, false);
        });
    }

    public void hideLoading() {
        Schedulers.executeOnMainThread((Runnable) () -> {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        });
    }
}
