package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * 保存应用启动时设置的升级配置。
 */
public final class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private volatile SimpleUpgradeConfigAdapter config;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    private UpgradeManager() {
    }

    public SimpleUpgradeConfigAdapter getConfig() {
        return config;
    }

    public void setConfig(SimpleUpgradeConfigAdapter config) {
        this.config = config;
    }
}
