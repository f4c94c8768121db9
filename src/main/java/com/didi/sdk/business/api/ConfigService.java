package com.didi.sdk.business.api;

/**
 * The app's configuration, as the push SDK asks for it: handed on to {@link AppConfig}.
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
