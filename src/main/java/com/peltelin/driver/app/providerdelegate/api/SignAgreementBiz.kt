/*
 * Sends a sign-agreement request that carries a scene, a document id and the shared common
 * parameters, building and sending it on the IO dispatcher.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {
    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // The suspend call returns only after this block finishes and yields no value, so the
        // response reaches the caller only through callback.
        withContext(Dispatchers.IO) {

            val request = NetRequest.Builder()
                    .path("dSignAgreement/index")
                    .addParam("scene", scene)
                    .addParam("doc_id", docId)
                    .addParams(ApiConfig.getInstance().getCommonParams())
                    .build()

            // The callback is passed straight through to NetManager.
            NetManager.getInstance().execute(request, callback)
        }
    }
}
