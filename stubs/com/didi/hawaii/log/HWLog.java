// Stand-in for the Hawaii engine's logger: writes to android.util.Log.
package com.didi.hawaii.log;

import android.util.Log;

public class HWLog {
    public static void log(int level, String tag, String msg) {
        Log.println(level <= 1 ? Log.INFO : Log.WARN, tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
}
