package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Where the business controllers run: the app's current screen.
 */
public final class BizControllerProvider {

    private static final BizControllerProvider INSTANCE = new BizControllerProvider();

    public static BizControllerProvider getInstance() {
        return INSTANCE;
    }

    private BizControllerProvider() {
    }

    public Context getActivity() {
        return ActivityService.getInstance().getTopActivity();
    }
}
