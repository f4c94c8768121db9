package com.didi.sdk.business.api;

import android.app.Application;

/**
 * 应用的权限上报配置：应用、其类型，以及每次权限结果后执行的回调。
 */
public final class PermissionConfig {

    private final Application app;
    private final int type;
    private final Callback callback;

    private PermissionConfig(Builder builder) {
        this.app = builder.app;
        this.type = builder.type;
        this.callback = builder.callback;
    }

    public Application getApp() {
        return app;
    }

    public int getType() {
        return type;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void onResult();
    }

    public static final class Builder {
        private Application app;
        private int type;
        private Callback callback;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
