package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * The activities of the app, as the push SDK asks for them: the one on top of the stack of {@link ActivityStackManager}.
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
