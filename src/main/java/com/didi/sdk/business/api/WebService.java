package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 推送 SDK 所需的网页打开：转交 {@link AppRouter}。
 */
public final class WebService {

    private static final WebService INSTANCE = new WebService();

    public static WebService getInstance() {
        return INSTANCE;
    }

    private WebService() {
    }

    public void openWebPage(Context context, String url, String title) {
        AppRouter.getInstance().openUrl(context, url, title);
    }
}
