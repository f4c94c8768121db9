package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 业务控制器的运行处：应用当前页面。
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
