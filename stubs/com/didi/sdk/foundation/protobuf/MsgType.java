// Stand-in for the push protocol's message types (Wire 1 enum generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(1),
    kMsgTypeCdntSvrDownReq(2);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
