package com.didi.sdk.business.api;

import android.app.Application;

/**
 * 存储方式：mode 1 使用 SharedPreferences，mode 2 使用 MMKV。
 */
public final class KVStorageConfig {

    private final Application app;
    private final boolean isDebug;
    private final int mode;
    private final boolean systemLog;

    public KVStorageConfig(Application app, boolean isDebug, int mode, boolean systemLog) {
        this.app = app;
        this.isDebug = isDebug;
        this.mode = mode;
        this.systemLog = systemLog;
    }

    public Application getApp() {
        return app;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public int getMode() {
        return mode;
    }

    public boolean getSystemLog() {
        return systemLog;
    }
}
