package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * DiPush 消息监听：按消息类型（及 App 推送的负载类型）接收推送。由 ServiceLoader 加载。
 */
interface DiPushListener {

    fun getMsgTypeEnum(): MsgType

    /** App 推送消息的负载类型，为 null 时接收该消息类型的全部数据 */
    fun getPayloadTypeEnum(): PushMessageType?

    fun onReceive(data: ByteArray)
}
