package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCChooseOrderBiz {

    suspend fun cancelTravel(travelId: String, callback: NetRequestCallback<SFCCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .method("dCancelTravel")
                .commonParams(ApiConfig.getInstance().commonParams)
                .param("travel_id", travelId)
                .build()
            NetEngine.getInstance().execute(request, callback)
        }
    }

    suspend fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .method("dGetPreCancelTravelInfo")
                .commonParams(ApiConfig.getInstance().commonParams)
                .param("travel_id", travelId)
                .build()
            NetEngine.getInstance().execute(request, callback)
        }
    }

    suspend fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .method("dGetSfcChooseOrderPage")
                .commonParams(ApiConfig.getInstance().commonParams)
                .param("travel_id", travelId)
                .param("city_id", LocationProvider.getInstance().cityId)
                .param("lat", LocationProvider.getInstance().latitude)
                .param("lng", LocationProvider.getInstance().longitude)
                .build()
            NetEngine.getInstance().execute(request, callback)
        }
    }

}
