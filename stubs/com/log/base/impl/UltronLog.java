// Stands in for the Ultron loader's log (com.log.base.impl.UltronLog): lines go to logcat.
package com.log.base.impl;

import android.util.Log;

public final class UltronLog {

    private static final UltronLog INSTANCE = new UltronLog();

    public static UltronLog get() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
