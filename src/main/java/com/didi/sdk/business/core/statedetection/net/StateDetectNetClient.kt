package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The state-detection requests; the detection result itself comes by push. */
class StateDetectNetClient {

    private fun builder(path: String) = NetRequest.Builder().path(path)
        .addParam("city_id", LocationService.getInstance().cityId)
        .addParams(ApiConfig.getInstance().commonParams)

    fun request(callback: NetRequestCallback<BaseNetResponse>) {
        NetManager.getInstance().execute(builder("dStateDetect").build(), callback)
    }

    suspend fun requestCyBorgOrder(): StateDetectSelectorOrderListResponse = suspendCancellableCoroutine { con ->
        NetManager.getInstance().execute(builder("dStateDetectSelectorOrderList").build(),
            object : NetRequestCallback<StateDetectSelectorOrderListResponse> {
                override fun onReceiveResponse(id: String?, response: StateDetectSelectorOrderListResponse?) {
                    if (response == null || response.errno != 0) con.resumeWithException(Exception(response?.errmsg))
                    else con.resume(response)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    con.resumeWithException(Exception(response?.errmsg))
                }
            })
    }

    suspend fun requestHotMapRecommend(): StateDetectHotMapRecommendResponse = coroutineScope { HotMapRecommendLambda().invoke(this) }

    suspend fun requestUpdateDriverFeature(features: List<StateDetectBean.WeakInfo.DriverFeature>?, callback: NetRequestCallback<BaseNetResponse>) {
        coroutineScope { UpdateDriverFeatureLambda(features, callback).invoke(this) }
    }
}
