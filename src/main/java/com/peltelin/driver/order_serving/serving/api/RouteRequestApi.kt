package com.peltelin.driver.order_serving.serving.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse

/**
 * 拼车行程路线规划接口
 */
class RouteRequestApi {
    fun requestRoutePlan(travelId: String, callback: NetRequestCallback<QueryRoutePlanningResponse>) {
        val request = NetRequest.Builder()
            .url(ApiConfig.getInstance().baseUrl)
            .path("dQueryRoutePlanning")
            .method(NetRequestType.POST)
            .addParam("travel_id", travelId)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
