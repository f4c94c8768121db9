package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushConfig
import com.didi.sdk.foundation.push.PushRequestParams
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire

@com.didichuxing.foundation.hundredseventythreeinrchq.hundredseventythreegnlprck.hundredseventythreegnlprck_2(hundredseventythreegnlprck = PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.getValue()) {
            val pushMessage = runCatching {
                sWire.parseFrom(response.originData, PushMsg::class.java)
            }.getOrNull()
            pushMessage?.p_id?.let {
                uploadPushId(it.toString())
            }
        }
    }

    private fun uploadPushId(pid: String) {
        NetManager.getInstance()
            .sendRequest(
                NetRequest.Builder()
                    .setRequestType(NetRequestType.GET)
                    .setHost(NetManager.getHost(PushConfig.getHostKey()))
                    .setPath("/server/msgmonitor/update")
                    .setParams(
                        PushRequestParams.resolvePushIdUploadParams(
                            mapOf(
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


    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

    companion object {
        private const val MSG_ARRIVED_PASS = 3

        private val sWire: Wire by lazy { Wire() }
    }
}
