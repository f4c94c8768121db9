package com.sdk.poibase;

import android.util.Log;

/**
 * 地址SDK日志
 */
public class PoiLog {
    private static final String TAG = "PoiSdk";

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void log(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }
}
