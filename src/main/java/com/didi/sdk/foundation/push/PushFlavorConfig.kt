/*
 * Handles a push-connection kick-off error by POSTing the stored appid and ticket to the
 * configured push host and reporting the outcome to a listener callback; it also merges extra
 * parameters into push-ID upload maps. addPushOnKickOffError resets the retry counter and starts
 * the request, and the response handler may resend it once on ERROR_INTERNAL.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

internal class PushFlavorConfig {

    companion object {
        /**
         * Lives in the companion object, so one counter is shared by every caller; each
         * addPushOnKickOffError call resets it.
         */
        private var mRetry = 0
        private const val MAX_RETRY = 1
        private const val ERROR_INTERNAL = 50000

        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            mRetry = 0
            requestPushTicket(callback)
        }

        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            // 未启用时直接回调 onError(-1)
            if (PushManager.getInstance().config?.needHandleKickOffError != true) {
                callback?.onError(-1)
                return
            }
            NetManager.getInstance().execute(
                NetRequest.Builder()
                    .url(PushManager.getInstance().config?.pushHost)
                    .path("/passport/login/v5/pushTicket")
                    .method(NetRequestType.POST)
                    .addParam("q", Gson().toJson(mapOf(
                        "appid" to PushIdParams.appId,
                        "ticket" to PushIdParams.ticket
                    )))
                    .build(),
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                        // With a null callback nothing is reported and no retry is attempted.
                        callback?.also {
                            if (value.errno == 0) {
                                it.onSuccess()
                            } else if (value.errno == ERROR_INTERNAL) {
                                // Example: the first 50000 reply raises mRetry from 0 to 1 and
                                // resends; a second 50000 reply reports onError(50000).
                                if (mRetry < MAX_RETRY) {
                                    mRetry++
                                    requestPushTicket(it)
                                } else {
                                    it.onError(value.errno)
                                }
                            } else {
                                it.onError(value.errno)
                            }
                        }
                    }

                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        // Transport failures report -1 without retrying, the same code as the
                        // disabled case.
                        callback?.onError(-1)
                    }
                }
            )
        }

        /**
         * Mutates and returns the given map; keys from the extra parameters overwrite existing
         * ones, and a null or empty result leaves the map unchanged.
         */
        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            (PushManager.getInstance().config?.callback?.getExtraPushUploadParams())?.also {
                if (it.isNotEmpty()) {
                    map.putAll(it)
                }
            }
            return map
        }
    }
}
