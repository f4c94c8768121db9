package com.peltelin.driver.order_serving.serving

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse

/**
 * 司机申请“到达上车点”：服务端可回一个拦截弹窗
 */
class ApplyArrivedApi {

    class Request {
        fun applyArrived(oid: String?, callback: NetRequestCallback<ApplyArrivedResponse>?): Any? {
            return NetManager.getInstance().execute(
                NetRequest.Builder()
                    .url(ApiConfig.getInstance().baseUrl)
                    .path("dApplyArrived")
                    .method(NetRequestType.POST)
                    .addParam("oid", oid)
                    .build(),
                callback
            )
        }
    }
}
