package com.didi.sdk.business.api;

/**
 * 推送 SDK 及语音播放器所需的请求环境（host）：转交 {@link ApiConfig}。
 */
public final class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    private RequestEnvService() {
    }

    public String getApiV1DriverUrl() {
        return ApiConfig.getInstance().getApiV1DriverUrl();
    }
}
