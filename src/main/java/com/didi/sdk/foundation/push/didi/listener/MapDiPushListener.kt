/*
 * Fixes the routing of map push messages to the app push message type and the map notify driver
 * payload type. Both are final, so subclasses only handle the raw bytes.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsBytesDiPushListener

/**
 * 地图推送的消息
 *
 */
abstract class MapDiPushListener : AbsBytesDiPushListener() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeMapNotifyDriverMsg
    }
}
