package com.didi.sdk.business.api;

/**
 * Service-module reporting: off until a config that the user permits is registered.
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
    }

    public boolean isEnabled() {
        ConfigManager c = config;
        return c != null && c.isPermitted();
    }
}
