/*
 * Sends the driver's updated feature list to the server as a POST_JSON request, together with the
 * user ticket, current location, city and app identifiers. invoke hands the caller's callback
 * straight to NetManager and returns whatever execute returns, without waiting on that callback.
 * So the request's outcome reaches the caller through the callback, not through the return value.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * The feature list and callback are fixed at construction, so each instance always sends the same
 * update.
 */
class UpdateDriverFeatureLambda(
    private val updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
    private val callback: NetRequestCallback<BaseNetResponse>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope) : Any? {
        // The first feature's value is read but not used; any failure is ignored
        try {
            var value: Int? =  updateFeature?.get(0)?.value
        } catch (e: Throwable) {
        }

        // update_features is sent as one JSON string built by Gson. A null list is serialized as
        // the text null.
        val request: NetRequest = NetRequest.Builder()
            .url(ApiConfig.getInstance().baseUrl)
            .path("dUpdateDriverFeature/index")
            .method(NetRequestType.POST_JSON)
            .addParam("ticket", UserInfo.getInstance().ticket)
            .addParam("city_id", LocationService.getInstance().cityId)
            .addParam("lat", LocationService.getInstance().lat)
            .addParam("lng", LocationService.getInstance().lng)
            .addParam("access_key_id", AppInfo.getInstance().appId)
            .addParam("appversion", AppInfo.getInstance().appVersion)
            .addParam("update_features", Gson().toJson(updateFeature))
            .build()

        return NetManager.getInstance().execute(request, callback)
    }
}
