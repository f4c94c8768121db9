package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationManager
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCSelectCityBiz {
    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        withContext(Dispatchers.IO) {
            NetRequest.getInstance().send(
                Request.Builder()
                    .method("dGetDestCity")
                    .url(ApiConfig.getInstance().getBaseUrl())
                    .addParam("city_id", LocationManager.getInstance().getCityId())
                    .addParam("lat", LocationManager.getInstance().getLat())
                    .addParam("lng", LocationManager.getInstance().getLng())
                    .build(),
                callback
            )
        }
    }
}
