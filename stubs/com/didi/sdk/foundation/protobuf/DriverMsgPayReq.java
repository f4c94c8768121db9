// Stand-in for a push protocol message (Wire 1 message generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DriverMsgPayReq extends Message {

    public static final String DEFAULT_OID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private DriverMsgPayReq(Builder b) {
        oid = b.oid;
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
