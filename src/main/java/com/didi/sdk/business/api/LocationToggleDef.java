package com.didi.sdk.business.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The location switch states, as the system's location mode gives them.
 */
public final class LocationToggleDef {

    /** Location off. */
    public static final int OFF = 0;
    /** Device (GPS) only. */
    public static final int GPS_ONLY = 1;
    /** Battery saving: network only. */
    public static final int POWER_SAVE = 2;
    /** High accuracy. */
    public static final int ON = 3;

    private LocationToggleDef() {
    }

    @IntDef({OFF, GPS_ONLY, POWER_SAVE, ON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToggleState {
    }
}
