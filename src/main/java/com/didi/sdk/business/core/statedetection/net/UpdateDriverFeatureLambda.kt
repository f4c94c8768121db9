package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.LocationInfo
import com.didi.sdk.business.api.LoginInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectDriverFeature
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UpdateDriverFeatureLambda(
    private val updateFeature: List<StateDetectDriverFeature.Feature.Item>?,
    private val callback: NetRequestCallback<BaseNetResponse?>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope) : Any? {
        // The first feature's value is read but not used; any failure is ignored
        try {
            var value: Int? =  updateFeature?.get(0)?.value
        } catch (e: Throwable) {
        }

        val request: NetRequest = NetRequest.Builder()
            .host(ApiConfig.getInstance().baseUrl)
            .path("dUpdateDriverFeature/index")
            .method(NetRequestType.POST_JSON)
            .param("ticket", LoginInfo.get().ticket)
            .param("city_id", LocationInfo.get().cityId)
            .param("lat", LocationInfo.get().lat)
            .param("lng", LocationInfo.get().lng)
            .param("access_key_id", AppInfo.getInstance().accessKeyId)
            .param("appversion", AppInfo.getInstance().appVersion)
            .param("update_features", Gson().toJson(updateFeature))
            .build()

        return NetRequestManager.get().execute(request, callback)
    }
}
