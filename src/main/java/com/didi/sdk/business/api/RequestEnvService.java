package com.didi.sdk.business.api;

/**
 * The request environment (hosts), as the push SDK and the voice player ask for it: handed on to {@link ApiConfig}.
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
