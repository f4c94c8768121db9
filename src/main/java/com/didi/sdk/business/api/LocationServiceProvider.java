package com.didi.sdk.business.api;

/**
 * 定位服务的回调类型。
 */
public interface LocationServiceProvider {

    interface GetCityIdCallback {
        void onSuccess(String cityId);

        void onError();
    }
}
