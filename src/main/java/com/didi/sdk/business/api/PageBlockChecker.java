package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * 页面是否阻止播单页在其上打开：页面为空、正在 finishing 或已销毁时阻止。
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
