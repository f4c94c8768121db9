/*
 * Handles incoming byte pushes and reports each decoded push id back to the push host. onReceive
 * accepts only app-push-message responses, decodes their bytes as a PushMsg protobuf and, when a
 * p_id is present, hands it to uploadPushId as a string for a GET request. generateKey uses the
 * same message type that onReceive checks.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.getValue()) {
            // Malformed bytes give null instead of throwing, so nothing is uploaded for them.
            val pushMessage = runCatching {
                sWire.parseFrom(response.originData, PushMsg::class.java)
            }.getOrNull()
            // A message without p_id is silently skipped.
            pushMessage?.p_id?.let {
                uploadPushId(it.toString())
            }
        }
    }

    private fun uploadPushId(pid: String) {
        // No callback is passed, so the response and any failure are not observed here.
        NetManager.getInstance()
            .execute<BaseNetResponse>(
                NetRequest.Builder()
                    .method(NetRequestType.GET)
                    .url(PushManager.getInstance().config?.pushHost)
                    .path("/server/msgmonitor/update")
                    .addParams(
                        PushFlavorConfig.resolvePushIdUploadParams(
                            mutableMapOf(
                                "p_id" to pid,
                                "state" to MSG_ARRIVED_PASS,
                                "token" to PushClient.getClient().option.token
                            )
                        )
                    )
                    .build(),
                null
            )
    }


    /**
     * Built from the same message type that onReceive filters on.
     */
    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

    companion object {
        /**
         * Sent as the state parameter with every upload.
         */
        private const val MSG_ARRIVED_PASS = 3

        /**
         * Created on first parse and reused for all later messages.
         */
        private val sWire: Wire by lazy { Wire() }
    }
}
