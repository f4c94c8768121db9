// Stands in for the security collector SDK's device info (com.didichuxing.security.safecollector.DeviceInfo): the device's own brand and model.
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String brand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String model() {
        return DeviceInfoCollector.getModel();
    }
}
