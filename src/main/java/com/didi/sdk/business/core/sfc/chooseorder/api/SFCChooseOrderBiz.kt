/*
 * Sends requests to three server paths, each keyed by a travel id, and delivers the responses
 * through caller-supplied callbacks rather than return values. Each suspend function switches to
 * Dispatchers.IO and builds a NetRequest from its path, the shared ApiConfig common params and
 * travel_id. It then passes the request and callback to NetManager.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A stateless singleton: each call fetches the ApiConfig and NetManager instances fresh, so no
 * state carries over between requests.
 */
object SFCChooseOrderBiz {

    suspend fun cancelTravel(travelId: String, callback: NetRequestCallback<SFCCancelTravelResponse>) {
        // Building and executing the request run on the IO dispatcher, and the calling coroutine
        // stays suspended until execute returns.
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .path("dCancelTravel")
                .addParams(ApiConfig.getInstance().commonParams)
                .addParam("travel_id", travelId)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    suspend fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .path("dGetPreCancelTravelInfo")
                .addParams(ApiConfig.getInstance().commonParams)
                .addParam("travel_id", travelId)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

    suspend fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        withContext(Dispatchers.IO) {
            // Only this request also adds city_id, lat and lng, read from LocationService at the
            // moment the request is built.
            val request = NetRequest.Builder()
                .path("dGetSfcChooseOrderPage")
                .addParams(ApiConfig.getInstance().commonParams)
                .addParam("travel_id", travelId)
                .addParam("city_id", LocationService.getInstance().cityId)
                .addParam("lat", LocationService.getInstance().lat)
                .addParam("lng", LocationService.getInstance().lng)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }

}
