package com.peltelin.driver.order_serving.modifydeparture.request

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

/**
 * 查询乘客修改后的上车点
 */
class ModifyDepartureRequest {
    fun requestModifyDeparture(orderId: String?, departureId: String?, callback: NetRequestCallback<ModifyDepartureResultModel>) {
        val request = NetRequest.Builder()
            .url(ApiConfig.getInstance().baseUrl)
            .path("dGetModifiedDeparture")
            .method(NetRequestType.POST)
            .addParam("oid", orderId)
            .addParam("departure_id", departureId)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
