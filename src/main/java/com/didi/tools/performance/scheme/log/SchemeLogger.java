package com.didi.tools.performance.scheme.log;

import android.util.Log;

/** 测速监控方案的日志。 */
public class SchemeLogger {

    private static final SchemeLogger INSTANCE = new SchemeLogger();

    public static SchemeLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i("SpeedScheme", tag + msg);
    }
}
