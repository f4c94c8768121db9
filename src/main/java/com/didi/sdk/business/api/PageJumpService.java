package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Opens a page by its URL or scheme, as the push SDK asks for it: handed on to {@link AppRouter}.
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
