package com.didi.sdk.business.api;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 记录每个页面网页内容的加载耗时并输出日志。
 */
public final class WebPageLoadMonitor {

    private static final WebPageLoadMonitor INSTANCE = new WebPageLoadMonitor();

    private final Map<Activity, Long> starts = new WeakHashMap<>();

    public static WebPageLoadMonitor getInstance() {
        return INSTANCE;
    }

    private WebPageLoadMonitor() {
    }

    public synchronized void onPageStart(Activity activity) {
        if (activity != null) {
            starts.put(activity, SystemClock.elapsedRealtime());
        }
    }

    public synchronized void onPageFinish(Activity activity) {
        Long start = activity == null ? null : starts.remove(activity);
        if (start != null) {
            ApiLogger.getInstance().info("WebPageLoadMonitor",
                    activity.getClass().getSimpleName() + " loaded in " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
