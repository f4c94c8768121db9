package com.peltelin.driver.order_serving.request

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.model.DBanResponse

/**
 * 行程结束页：拉黑乘客、上报问卷答案
 */
object TripEndRequest {

    fun ban(oid: String?, callback: NetRequestCallback<DBanResponse?>) {
        NetManager.getInstance().execute(
            NetRequest.Builder().url(ApiConfig.getInstance().baseUrl).path("dBan").method(NetRequestType.POST)
                .addParam("oid", oid).build(), callback
        )
    }

    fun answer(questionId: String?, answerId: String?, callback: NetRequestCallback<BaseNetResponse>) {
        NetManager.getInstance().execute(
            NetRequest.Builder().url(ApiConfig.getInstance().baseUrl).path("dUploadFeedbackQuestion").method(NetRequestType.POST)
                .addParam("question_id", questionId).addParam("answer_id", answerId).build(), callback
        )
    }
}
