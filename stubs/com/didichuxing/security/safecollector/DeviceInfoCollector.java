// Stands in for the security collector SDK's device info (com.didichuxing.security.safecollector.DeviceInfoCollector).
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceInfoCollector {

    private DeviceInfoCollector() {
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
