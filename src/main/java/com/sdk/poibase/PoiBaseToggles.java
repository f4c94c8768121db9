package com.sdk.poibase;

/**
 * 地址SDK开关
 */
public class PoiBaseToggles {
    private static boolean userLocSessionEnabled = false;

    public static boolean isUserLocSessionEnabled() {
        return userLocSessionEnabled;
    }

    public static void setUserLocSessionEnabled(boolean enabled) {
        userLocSessionEnabled = enabled;
    }
}
