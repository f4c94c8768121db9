package com.didi.map.setting.sdk.business.driver;

import android.content.Context;

/** 地图设置的司机端：司机是谁、对应哪种页面类型。 */
public class DriverSettingManager {
    private final Context context;
    private final int type;
    private final boolean driver;
    private DriverInfo driverInfo;

    public DriverSettingManager(Context context, int type, boolean driver) {
        this.context = context;
        this.type = type;
        this.driver = driver;
    }

    public int getType() {
        return type;
    }

    public boolean isDriver() {
        return driver;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public static class DriverInfo {
    }
}
