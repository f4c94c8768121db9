package com.didi.sdk.business.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定位开关状态，取自系统的定位模式。
 */
public final class LocationToggleDef {

    /** 定位关闭。 */
    public static final int OFF = 0;
    /** 仅设备（GPS）。 */
    public static final int GPS_ONLY = 1;
    /** 省电：仅网络。 */
    public static final int POWER_SAVE = 2;
    /** 高精度。 */
    public static final int ON = 3;

    private LocationToggleDef() {
    }

    @IntDef({OFF, GPS_ONLY, POWER_SAVE, ON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToggleState {
    }
}
