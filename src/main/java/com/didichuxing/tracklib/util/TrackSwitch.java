package com.didichuxing.tracklib.util;

/** tracker 日志是否开启。 */
public class TrackSwitch {

    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
