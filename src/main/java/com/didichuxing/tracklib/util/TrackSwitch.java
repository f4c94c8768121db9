package com.didichuxing.tracklib.util;

/** Whether tracker logging is on. */
public class TrackSwitch {

    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
