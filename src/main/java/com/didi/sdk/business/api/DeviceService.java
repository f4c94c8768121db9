package com.didi.sdk.business.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * The device's identifiers: the IMEI where the system hands it to the app, else null.
 */
public final class DeviceService {

    private static final DeviceService INSTANCE = new DeviceService();

    public static DeviceService getInstance() {
        return INSTANCE;
    }

    private DeviceService() {
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContextKt.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
