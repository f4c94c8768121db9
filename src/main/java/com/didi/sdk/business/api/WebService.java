package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Opens a web page, as the push SDK asks for it: handed on to {@link AppRouter}.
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
