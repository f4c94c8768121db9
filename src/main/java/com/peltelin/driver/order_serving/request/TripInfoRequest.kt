package com.peltelin.driver.order_serving.request

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * 行程详情（订单列表、顺路单信息）
 */
class TripInfoRequest {

    fun requestTripInfo(oid: String?, travelId: String?, callback: NetRequestCallback<NTripInfoResponse>?): Any? {
        return NetManager.getInstance().execute(
            NetRequest.Builder()
                .url(ApiConfig.getInstance().baseUrl)
                .path("dGetTripInfo")
                .method(NetRequestType.POST)
                .addParam("oid", oid)
                .addParam("travel_id", travelId)
                .build(),
            callback
        )
    }
}
