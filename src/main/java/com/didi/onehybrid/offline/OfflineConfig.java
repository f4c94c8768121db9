package com.didi.onehybrid.offline;

/**
 * 离线包库构建配置常量
 */
public final class OfflineConfig {
    /**
     * Debuggable
     */
    public static final boolean DEBUG = false;

    /**
     * Build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Library package name
     */
    public static final String PACKAGE_NAME = "com.didi.onehybrid.offline";

}
