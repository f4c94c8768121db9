/*
 * Fetches the destination-city data for the select-city screen by building one request that
 * carries the current city id and coordinates from LocationService and handing it, with the
 * caller's callback, to NetManager. The function returns nothing, so results reach the caller only
 * through that callback.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCSelectCityBiz {
    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        // The builder chain and the location reads sit inside this block, so they also run on the
        // IO dispatcher while the calling coroutine suspends.
        withContext(Dispatchers.IO) {
            NetManager.getInstance().execute(
                NetRequest.Builder()
                    .path("dGetDestCity")
                    .url(ApiConfig.getInstance().getBaseUrl())
                    .addParam("city_id", LocationService.getInstance().getCityId())
                    .addParam("lat", LocationService.getInstance().getLat())
                    .addParam("lng", LocationService.getInstance().getLng())
                    .build(),
                callback
            )
        }
    }
}
