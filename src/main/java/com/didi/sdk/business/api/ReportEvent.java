package com.didi.sdk.business.api;

import android.app.Application;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * Service-module reporting: off until a config that the user permits is registered; registering hands the
 * config on to the registered {@link ReportModule}.
 */
public final class ReportEvent {

    private static final ReportEvent INSTANCE = new ReportEvent();

    private volatile ConfigManager config;

    public static ReportEvent getInstance() {
        return INSTANCE;
    }

    private ReportEvent() {
    }

    public void register(ConfigManager config) {
        this.config = config;
        ReportModule module = ServiceLoader.load(ReportModule.class).get();
        if (module != null) {
            module.report(this);
        }
    }

    public Application getApplication() {
        ConfigManager c = config;
        return c == null ? null : c.getApp();
    }

    public boolean isEnabled() {
        ConfigManager c = config;
        return c != null && c.isPermitted();
    }
}
