package com.didi.sdk.business.api;

/**
 * The location service's callback types.
 */
public interface LocationServiceProvider {

    interface GetCityIdCallback {
        void onSuccess(String cityId);

        void onError();
    }
}
