package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Prebuilt configs that a host may hand in; this app hands in none, so its init helpers build their own.
 */
public final class ApiFactory {

    private static final ApiFactory INSTANCE = new ApiFactory();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    private ApiFactory() {
    }

    public LogConfig findLogConfig(Context context) {
        return null;
    }

    public TrackConfig findTrackConfig(Context context) {
        return null;
    }

    public com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter findUpgradeConfig(Context context) {
        return null;
    }
}
