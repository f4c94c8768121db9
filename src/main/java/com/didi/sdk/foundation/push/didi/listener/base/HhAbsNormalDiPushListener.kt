package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import org.json.JSONObject

/**
 * 负载为 JSON 的 App 推送监听，负载类型由 [getHhPushDataType] 给出。
 */
abstract class HhAbsNormalDiPushListener : DiPushListener {

    abstract fun getHhPushDataType(): Int

    abstract fun onReceive(data: JSONObject?)

    override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    override fun getPayloadTypeEnum(): PushMessageType? {
        return PushMessageType.values().firstOrNull { it.value == getHhPushDataType() }
    }

    override fun onReceive(data: ByteArray) {
        onReceive(JSONObject(String(data, Charsets.UTF_8)))
    }
}
