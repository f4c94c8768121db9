/*
 * Ties a push listener to a single kind of message: app push requests carrying a security common
 * client check payload. The three overrides are final, so subclasses keep this routing and only
 * add their own handling.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.SecurityCommonClientCheckReq
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class SecurityCheckDiPushListener : AbsNormalDiPushListener<SecurityCommonClientCheckReq>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeSecurityCommonClientCheckReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<SecurityCommonClientCheckReq> {
        return SecurityCommonClientCheckReq::class.java
    }
}
