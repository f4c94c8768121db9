/*
 * Resolves a city id from the device by POSTing to an endpoint taken from the account profile,
 * then reports the outcome to a GetCityIdCallback. Latitude and longitude are sent only when the
 * legal terms are accepted and a last location exists. On a usable city id the result is cached
 * through LocationCache, and a RetryCallback is told whether another geo request should follow.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtils

class LocationFlavor {
    interface RetryCallback {
        fun onRetryRequestGeo(isRetry: Boolean)
    }

    companion object {
        @JvmStatic
        fun updateCityId(
            callback: LocationServiceProvider.GetCityIdCallback,
            retryCallback: RetryCallback,
            retryCount: Int
        ) {
            // With no account info the method returns before any request, so neither callback is
            // ever invoked.
            val accountInfo = BusinessApi.getInstance().accountInfo() ?: return
            val profile = accountInfo.account()?.profile()
            val builder = NetRequest.Builder()
                .method(NetRequestType.POST)
                .url(profile?.url() ?: "")
                .path(profile?.path() ?: "")
                .addParam("ddfp", DeviceInfo.getInstance().ddfp())
                .addParam("city_id", BusinessApi.getInstance().cityId())

            // When terms are not accepted or no location is known, the request carries only ddfp
            // and the current city_id.
            if (AppConfig.getInstance().legal().isAccepted) {
                val location = BusinessApi.getInstance().lastLatLng()
                if (location != null) {
                    ApiLogger.getInstance().info("反解城市id，账户已准入 -> 添加经纬度")
                    if (profile?.needCounty() == true) {
                        builder.addParam("is_need_county", 1)
                    }
                    builder.addParam("lat", location.lat)
                        .addParam("lng", location.lng)
                } else {
                    ApiLogger.getInstance().info("反解城市id，账户已准入 -> 添加经纬度失败")
                }
            } else {
                ApiLogger.getInstance().info("反解城市id，账户未准入 -> 不添加经纬度")
            }

            NetManager.getInstance().execute(builder.build(), object : NetRequestCallbackAdapter<NGeoReverseResponse>() {
                override fun onReceiveResponse(requestId: String?, response: NGeoReverseResponse?) {
                    // A null body or nonzero errno ends in onError without notifying
                    // retryCallback.
                    if (response == null || response.errno != 0) {
                        callback.onError()
                        return
                    }

                    // Prefers the nested data city id when non-empty, else the top-level one; for
                    // example nested "" and top-level "5" gives "5".
                    val reverseCityId = if (!StringUtils.isEmpty(response.data?.cityId())) response.data?.cityId() else response.cityId()
                    val validCityId = reverseCityId ?: ""

                    // An empty id or "0" counts as failure.
                    if (!StringUtils.isEmpty(validCityId) && "0" != validCityId) {
                        // Retry path needs a positive retry limit, an id differing from the
                        // configured invalid one, and retryCount above 0. Here the result is saved
                        // only when no city id is set yet, so an existing city is kept while
                        // retrying. With retryCount 0 the else branch saves and reports false.
                        // onSuccess fires on both paths.
                        if (AppConfig.getInstance().retryLimit() > 0 && validCityId != AppConfig.getInstance().invalidCityId() && retryCount > 0) {
                            if (StringUtils.isEmpty(BusinessApi.getInstance().cityId())) {
                                saveGeoReverseInfo(response, validCityId)
                            }
                            retryCallback.onRetryRequestGeo(true)
                        } else {
                            saveGeoReverseInfo(response, validCityId)
                            retryCallback.onRetryRequestGeo(false)
                        }
                        callback.onSuccess(validCityId)
                    } else {
                        callback.onError()
                    }
                }

                override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                    callback.onError()
                }
            })
        }

        /**
         * City name follows the same nested-first preference as the city id.
         */
        private fun saveGeoReverseInfo(response: NGeoReverseResponse, finalCityId: String) {
            LocationCache.get().save(
                response.name(),
                finalCityId,
                if (!StringUtils.isEmpty(response.data?.cityName())) response.data?.cityName() else response.cityName(),
                response.province(),
                response.county(),
                response.data?.ext()
            )
        }
    }
}
