// Stand-in for a push protocol message (Wire 1 message generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OrderRealtimeFeeReqV2 extends Message {

    public static final String DEFAULT_OID = "";
    public static final Integer DEFAULT_TIMESTAMP = 0;
    public static final String DEFAULT_PLUTUS_DATA = "";
    public static final String DEFAULT_TOTAL_FEE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final Integer timestamp;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String plutus_data;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String total_fee;

    private OrderRealtimeFeeReqV2(Builder b) {
        oid = b.oid;
        timestamp = b.timestamp;
        plutus_data = b.plutus_data;
        total_fee = b.total_fee;
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<OrderRealtimeFeeReqV2> {
        public String oid;
        public Integer timestamp;
        public String plutus_data;
        public String total_fee;

        public Builder oid(String v) { oid = v; return this; }
        public Builder timestamp(Integer v) { timestamp = v; return this; }
        public Builder plutus_data(String v) { plutus_data = v; return this; }
        public Builder total_fee(String v) { total_fee = v; return this; }

        @Override
        public OrderRealtimeFeeReqV2 build() {
            return new OrderRealtimeFeeReqV2(this);
        }
    }
}
