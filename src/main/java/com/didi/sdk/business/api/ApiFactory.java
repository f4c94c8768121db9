package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 宿主可传入的预置配置；本应用不传，由各初始化辅助类自行构建。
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
