package com.didichuxing.tracklib.util;

import com.didi.sdk.business.api.ApiLogger;

public class TrackLogger {

    private static final String TAG = "track";

    public static void info(String msg) {
        ApiLogger.getInstance().info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        ApiLogger.getInstance().info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        ApiLogger.getInstance().debug(tag, msg);
    }
}
