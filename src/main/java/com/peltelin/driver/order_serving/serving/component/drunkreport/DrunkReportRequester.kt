package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 醉酒乘客上报接口
 */
internal object DrunkReportRequester {

    /** 等待乘客时获取上报问题 */
    fun request(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        val request = NetRequest.Builder()
            .url(ApiConfig.getInstance().baseUrl)
            .path("dDrunkReportInfo")
            .method(NetRequestType.POST)
            .addParam("oid", orderId)
            .build()
        NetManager.getInstance().execute(request, callback)
    }

    /** 上报乘客醉酒情况 */
    fun request(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        val request = NetRequest.Builder()
            .url(ApiConfig.getInstance().baseUrl)
            .path("dDrunkReport")
            .method(NetRequestType.POST)
            .addParam("oid", orderId)
            .addParam("question_id", questionId)
            .addParam("answer_type", answerType)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
