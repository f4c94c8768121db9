/*
 * Sends a POST to the dDrunkReminder path of the configured base URL with the order id, and leaves
 * the response to the caller's DrunkWakeInfo callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers as ThreadUtil

class DrunkWakeBiz {
    companion object {
        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // The request is built and sent inside the ThreadUtil.execute block, and results come
            // back only through the callback.
            ThreadUtil.execute {
                val request = NetRequest.Builder()
                    .url(ApiConfig.getInstance().baseUrl)
                    .path("dDrunkReminder")
                    .method(NetRequestType.POST)
                    .addParam("order_id", orderId)
                    .build()

                // The callback goes straight to NetManager, so this method adds no error handling
                // of its own.
                NetManager.getInstance().execute(request, callback)
            }
        }
    }
}
