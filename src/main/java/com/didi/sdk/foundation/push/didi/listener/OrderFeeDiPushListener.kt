/*
 * Fixes routing for real-time order fee pushes: the app push message type, the
 * OrderRealtimeFeeReqV2 payload type and its payload class are all final. Subclasses cannot
 * reroute and only implement handling of the OrderRealtimeFeeReqV2 message.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 推送的计费消息
 *
 */
abstract class OrderFeeDiPushListener : AbsNormalDiPushListener<OrderRealtimeFeeReqV2>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2
    }

    final override fun getPayloadMsgTypeClazz(): Class<OrderRealtimeFeeReqV2> {
        return OrderRealtimeFeeReqV2::class.java
    }
}
