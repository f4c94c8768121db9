package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * Holds the upgrade config that the app sets at start.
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
