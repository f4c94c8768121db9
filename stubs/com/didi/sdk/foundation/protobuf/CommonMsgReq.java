// Stand-in for a push protocol message (Wire 1 message generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommonMsgReq extends Message {

    public static final Integer DEFAULT_RECOMMOND_TYPE = 0;
    public static final String DEFAULT_RECOMMOND_MSG = "";

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer recommond_type;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String recommond_msg;

    private CommonMsgReq(Builder b) {
        recommond_type = b.recommond_type;
        recommond_msg = b.recommond_msg;
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<CommonMsgReq> {
        public Integer recommond_type;
        public String recommond_msg;

        public Builder recommond_type(Integer v) { recommond_type = v; return this; }
        public Builder recommond_msg(String v) { recommond_msg = v; return this; }

        @Override
        public CommonMsgReq build() {
            return new CommonMsgReq(this);
        }
    }
}
