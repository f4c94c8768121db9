package com.didi.sdk.business.api;

/**
 * 推送 SDK 所需的应用配置：转交 {@link AppConfig}。
 */
public final class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    private ConfigService() {
    }

    public boolean isLegalAccepted() {
        return AppConfig.getInstance().legal().isAccepted();
    }
}
