package com.didi.sdk.business.api;

/**
 * 保存应用启动时设置的支付参数。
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
