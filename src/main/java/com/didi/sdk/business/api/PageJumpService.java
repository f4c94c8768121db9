package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 推送 SDK 所需的页面跳转：按 URL 或 scheme 打开页面，转交 {@link AppRouter}。
 */
public final class PageJumpService {

    private static final PageJumpService INSTANCE = new PageJumpService();

    public static PageJumpService getInstance() {
        return INSTANCE;
    }

    private PageJumpService() {
    }

    public void jump(Context context, String url) {
        AppRouter.getInstance().openUrl(context, url);
    }
}
