package com.didi.sdk.business.api;

import android.app.Application;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * 服务模块上报：注册用户允许的配置之前不上报；注册时将
 * 配置转交已注册的 {@link ReportModule}。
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
