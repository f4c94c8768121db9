/*
 * Wraps one callback-based heat-map recommendation request as a suspending call. invoke builds the
 * request from the current latitude, longitude and city plus the shared common parameters, and
 * passes it to NetManager. It then suspends until the callback resumes it with the parsed response
 * or an exception.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HotMapRecommendLambda : suspend (CoroutineScope) -> StateDetectHotMapRecommendResponse {

    override suspend fun invoke(scope: CoroutineScope) : StateDetectHotMapRecommendResponse {
        // Suspends the caller until one of the two callback methods below resumes it. The scope
        // argument is not read.
        return suspendCancellableCoroutine { con ->
            val request: NetRequest = NetRequest.Builder()
                .path("dHeatMapRecommend")
                .addParam("detection_type", 1)
                .addParam("lat", LocationService.getInstance().lat)
                .addParam("lng", LocationService.getInstance().lng)
                .addParam("city_id", LocationService.getInstance().cityId)
                .addParams(ApiConfig.getInstance().commonParams)
                .build()

            NetManager.getInstance().execute(request, object : NetRequestCallback<StateDetectHotMapRecommendResponse> {
                override fun onReceiveResponse(requestId: String?, response: StateDetectHotMapRecommendResponse?) {
                    // A response that arrives but is null or has a nonzero errno still counts as
                    // failure. For example, errno 1 makes the awaiting caller throw an Exception
                    // whose message is errmsg, and a null response gives a null message.
                    if(response == null || response.errno != 0){
                        con.resumeWithException(Exception(response?.errmsg))
                    } else {
                        con.resume(response)
                    }
                }

                override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                    // Request errors also surface as an Exception in the caller, carrying errmsg
                    // from the base response when there is one.
                    con.resumeWithException(Exception(response?.errmsg))
                }
            })
        }
    }

}
