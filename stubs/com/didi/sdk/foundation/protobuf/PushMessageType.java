// Stand-in for the push protocol's payload types of an app push message (Wire 1 enum generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum PushMessageType implements ProtoEnum {
    kPushMessageTypeCommonMsgReq(1),
    kPushMessageTypeMapNotifyDriverMsg(2),
    kPushMessageTypeOrderRealtimeFeeReqV2(3),
    kPushMessageTypeDriverMsgPayReq(4),
    kPushMessageTypeSecurityCommonClientCheckReq(5),
    kPushMessageTypeDriverNewOrderComingReq(6),
    kPushMessageTypeDriverOrderCancelledReq(7),
    kPushMessageTypeOspreyOrderStriveFailReq(8),
    kPushMessageTypeOspreyOrderStriveSuccReq(9),
    kPushMessageTypeOspreyOrderStrivedReq(10),
    kPushMessageTypeUnifyReq(11);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
