package com.didi.sdk.foundation.push.didi.listener.base

import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * 负载为 protobuf 消息的推送监听：解析出 [getPayloadMsgTypeClazz] 后交给 [onReceived]。
 */
abstract class AbsNormalDiPushListener<T : Message> : DiPushListener {

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    protected abstract fun onReceived(wire: Wire, msg: T)

    override fun onReceive(data: ByteArray) {
        onReceived(sWire, sWire.parseFrom(data, getPayloadMsgTypeClazz()))
    }

    companion object {
        private val sWire: Wire by lazy { Wire() }
    }
}
