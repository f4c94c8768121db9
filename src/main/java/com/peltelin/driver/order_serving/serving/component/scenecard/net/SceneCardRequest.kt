package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.CityProvider
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetClient
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {
    fun getSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        val builder = NetRequest.Builder()
                .baseUrl(ApiConfig.getInstance().getBaseUrl())
                .api("dGetSceneCard")
                .requestType(NetRequestType.POST)
                .threadType(ThreadType.MAIN)
                .addParam("oid", orderId)
                .addParam("city_id", CityProvider.getInstance().getCityId())
                .build()
        return NetClient.getInstance().send(builder, callback)
    }
}
