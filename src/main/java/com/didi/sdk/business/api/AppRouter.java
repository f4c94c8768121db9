package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 按 URL 或 scheme 打开页面：应用自身的 scheme 及网页交由声明它们的页面处理。
 */
public final class AppRouter {

    public static final String EXTRA_TITLE = "title";

    private static final AppRouter INSTANCE = new AppRouter();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    private AppRouter() {
    }

    public void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    public void openUrl(Context context, String url, String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ApiLogger.getInstance().error("AppRouter", "No page for " + url, e);
        }
    }
}
