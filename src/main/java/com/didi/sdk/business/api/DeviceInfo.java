package com.didi.sdk.business.api;

import android.os.Build;

public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    private DeviceInfo() {
    }

    public String getModel() {
        return Build.MODEL;
    }
}
