package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Whether a page blocks the broadcast-order pages from opening over it: a missing, finishing or destroyed page does.
 */
public final class PageBlockChecker {

    private static final PageBlockChecker INSTANCE = new PageBlockChecker();

    public static PageBlockChecker getInstance() {
        return INSTANCE;
    }

    private PageBlockChecker() {
    }

    public boolean isBlocked(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
