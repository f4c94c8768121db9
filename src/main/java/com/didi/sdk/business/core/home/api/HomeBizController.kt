package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** Home actions that other modules start: the order-boom submit and what follows its success. */
class HomeBizController private constructor() {

    companion object {
        private val INSTANCE = HomeBizController()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /** Submits the order-boom hook of [orderId]; [callback] is told whether the server took it (errno 0). */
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

    /** The home page reloads its data after a successful order-boom submit. */
    fun onBoomSuccess() {
        HomeBusinessServiceHelper.getInstance().refreshHomeStatus()
    }
}
