package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * 推送 SDK 所需的 Activity：取 {@link ActivityStackManager} 栈顶的那个。
 */
public final class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }

    private ActivityService() {
    }

    public Activity getTopActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }
}
