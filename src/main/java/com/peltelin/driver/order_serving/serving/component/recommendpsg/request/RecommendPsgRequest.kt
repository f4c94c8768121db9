package com.peltelin.driver.order_serving.serving.component.recommendpsg.request

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.DriverLocation
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {

    fun recommendPassenger(
        orderId: String?,
        callback: NetRequestCallback<RecommendPsgResponse>?,
    ): Any? {
        return NetEngine.getInstance().sendRequest(
            NetRequest.Builder()
                .setUrl(ApiConfig.getInstance().baseUrl)
                .setMethod("dRecommendCard")
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("oid", orderId)
                .addParam("need_content", 1)
                .addParam("lat", DriverLocation.getInstance().latitude)
                .addParam("lng", DriverLocation.getInstance().longitude)
                .build(),
            callback
        )
    }

}
