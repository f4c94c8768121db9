package com.didi.sdk.business.api;

/**
 * 推送 SDK 所需的应用身份信息：转交 {@link AppInfo}。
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
