package com.didi.safety.god.manager;

import android.text.TextUtils;

/**
 * 设备 a3 标识
 */
public class A3Provider {
    private static String a3;

    public static void setA3(String value) {
        a3 = value;
    }

    public static boolean isAvailable() {
        return !TextUtils.isEmpty(a3);
    }

    public static String getA3() {
        return a3;
    }
}
