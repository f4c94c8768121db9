package com.didi.sdk.business.api;

import android.os.Build;

public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    private DeviceInfo() {
    }

    /** 设备指纹：即其 Android id。 */
    public String ddfp() {
        return android.provider.Settings.Secure.getString(
                com.didi.sdk.tools.utils.ktx.AppContextKt.getAppContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    public String getModel() {
        return Build.MODEL;
    }
}
