package com.didichuxing.upgrade.util;

import android.util.Log;

public class UpgradeLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
