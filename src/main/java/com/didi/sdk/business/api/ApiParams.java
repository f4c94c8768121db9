package com.didi.sdk.business.api;

/**
 * Holds the pay parameters that the app sets at start.
 */
public final class ApiParams {

    private static final ApiParams INSTANCE = new ApiParams();

    private volatile ApiProvider.Params paramsProvider;

    public static ApiParams getInstance() {
        return INSTANCE;
    }

    private ApiParams() {
    }

    public void setParamsProvider(ApiProvider.Params provider) {
        this.paramsProvider = provider;
    }

    public ApiProvider.Params getParamsProvider() {
        return paramsProvider;
    }
}
