package com.didi.sdk.business.api;

import android.app.Application;

/**
 * 服务模块的上报方式：用户是否允许，以及针对哪个应用。
 */
public final class ConfigManager {

    private final Application app;
    private final boolean permitted;

    private ConfigManager(Application app, boolean permitted) {
        this.app = app;
        this.permitted = permitted;
    }

    public Application getApp() {
        return app;
    }

    public boolean isPermitted() {
        return permitted;
    }

    public static final class Builder {
        private boolean permitted;

        public Builder setPermitted(boolean permitted) {
            this.permitted = permitted;
            return this;
        }

        public ConfigManager build(Application app) {
            return new ConfigManager(app, permitted);
        }
    }
}
