package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** 其他模块发起的首页操作：爆单提交及成功后的后续处理。 */
class HomeBizController private constructor() {

    companion object {
        private val INSTANCE = HomeBizController()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /** 提交 [orderId] 的爆单 hook；[callback] 得知服务端是否受理（errno 0）。 */
    fun submit(orderId: String?, callback: (Boolean) -> Unit) {
        val request = NetRequest.Builder()
            .path("dOrderBoomSubmit")
            .addParam("order_id", orderId)
            .addParam("city_id", LocationService.getInstance().cityId)
            .addParams(ApiConfig.getInstance().commonParams)
            .build()
        NetManager.getInstance().execute(request, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(requestId: String?, response: BaseNetResponse?) {
                callback(response?.errno == 0)
            }

            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {
                callback(false)
            }
        })
    }

    /** 爆单提交成功后首页重新加载数据。 */
    fun onBoomSuccess() {
        HomeBusinessServiceHelper.getInstance().refreshHomeStatus()
    }
}
