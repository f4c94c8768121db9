package com.didi.sdk.business.api;

/**
 * The app's identity, as the push SDK asks for it: handed on to {@link AppInfo}.
 */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    private AppInfoService() {
    }

    public String getAppId() {
        return AppInfo.getInstance().getAppId();
    }

    public String getAppVersion() {
        return AppInfo.getInstance().getAppVersion();
    }
}
