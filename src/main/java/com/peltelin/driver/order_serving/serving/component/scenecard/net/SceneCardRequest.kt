/*
 * Builds a POST to the dGetSceneCard path at the configured base address, carrying the order id as
 * oid and the current city id, and runs it through the shared network manager.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetManager
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {
    fun getSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        val builder = NetRequest.Builder()
                .url(ApiConfig.getInstance().getBaseUrl())
                .path("dGetSceneCard")
                .method(NetRequestType.POST)
                .addParam("oid", orderId)
                .addParam("city_id", CityInfo.getInstance().getCityId())
                .build()
        // Returns execute's result unchanged as Any?; the presenter discards it and reads replies
        // only from the callback.
        return NetManager.getInstance().execute(builder, callback)
    }
}
