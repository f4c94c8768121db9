/*
 * Sends a POST to the dRecommendCard path on the configured base URL, carrying the order id, a
 * fixed need_content of 1 and the driver's current latitude and longitude. The callback is handed
 * straight to the network manager, and whatever execute returns is passed back.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.request

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService as DriverLocation
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {

    fun recommendPassenger(
        orderId: String?,
        callback: NetRequestCallback<RecommendPsgResponse>?,
    ): Any? {
        return NetManager.getInstance().execute(
            NetRequest.Builder()
                .url(ApiConfig.getInstance().baseUrl)
                .path("dRecommendCard")
                .method(NetRequestType.POST)
                .addParam("oid", orderId)
                .addParam("need_content", 1)
                .addParam("lat", DriverLocation.getInstance().lat)
                .addParam("lng", DriverLocation.getInstance().lng)
                .build(),
            callback
        )
    }

}
