package com.didi.safety.god.util;

import android.util.Log;

public class SafetyLog {
    private static final String TAG = "SafetyGod";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Exception e) {
        Log.e(TAG, "", e);
    }
}
