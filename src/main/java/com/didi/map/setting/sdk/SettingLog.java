package com.didi.map.setting.sdk;

import android.util.Log;

public class SettingLog {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
