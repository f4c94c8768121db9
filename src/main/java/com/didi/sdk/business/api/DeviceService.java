package com.didi.sdk.business.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * 设备标识：系统允许应用获取时为 IMEI，否则为 null。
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
