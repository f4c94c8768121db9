/*
 * Binds the generic push listener to CdntSvrDownReq messages; each of the three overrides is
 * final, so subclasses cannot change this binding.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.CdntSvrDownReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * cdnt下行推送消息
 *
 */
abstract class CndtDiPushListener : AbsNormalDiPushListener<CdntSvrDownReq>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeCdntSvrDownReq
    }

    /**
     * Declares no payload type, only a null PushMessageType.
     */
    final override fun getPayloadTypeEnum(): PushMessageType? {
        return null
    }

    /**
     * Its Class type is tied to the listener's CdntSvrDownReq type argument.
     */
    final override fun getPayloadMsgTypeClazz(): Class<CdntSvrDownReq> {
        return CdntSvrDownReq::class.java
    }
}
