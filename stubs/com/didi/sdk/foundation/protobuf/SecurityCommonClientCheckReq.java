// Stand-in for a push protocol message (Wire 1 message generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

public final class SecurityCommonClientCheckReq extends Message {


    private SecurityCommonClientCheckReq(Builder b) {
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<SecurityCommonClientCheckReq> {
        @Override
        public SecurityCommonClientCheckReq build() {
            return new SecurityCommonClientCheckReq(this);
        }
    }
}
