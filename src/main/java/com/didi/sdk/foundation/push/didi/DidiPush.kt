package com.didi.sdk.foundation.push.didi

import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.ServiceLocator
import com.squareup.wire.Wire

/**
 * 接收 push SDK 的下行消息，按消息类型和负载类型分发给 DiPushListener（ServiceLoader 加载的监听及内部分发器）。
 */
class DidiPush : PushReceiveListener<ByteArrayPushResponse> {

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            val msg = runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull() ?: return
            val type = Wire.get(msg.type, PushMsg.DEFAULT_TYPE)
            dispatch(response.msgType, type, Wire.get(msg.payload, PushMsg.DEFAULT_PAYLOAD).toByteArray())
        } else {
            dispatch(response.msgType, null, response.originData)
        }
    }

    private fun dispatch(msgType: Int, payloadType: Int?, data: ByteArray) {
        for (listener in listeners) {
            if (listener.getMsgTypeEnum().value == msgType &&
                (listener.getPayloadTypeEnum() == null || listener.getPayloadTypeEnum()?.value == payloadType)) {
                try {
                    listener.onReceive(data)
                } catch (e: Exception) {
                    PushLogger.error(TAG, "Failed to handle push msg $msgType/$payloadType. ${e.localizedMessage}")
                }
            }
        }
    }

    companion object {
        private const val TAG = "DidiPush"
        private val sWire: Wire by lazy { Wire() }

        internal val commonListener by lazy(CommonDiPushListenerFactory)
        internal val hhDmcListener by lazy(HhDmcDiPushListenerFactory)

        private val listeners: List<DiPushListener> by lazy {
            ServiceLocator.getService(DiPushListener::class.java).toList() + commonListener + hhDmcListener
        }

        @JvmStatic
        fun isConnected(): Boolean {
            return PushManager.getInstance().isConnected
        }
    }
}
