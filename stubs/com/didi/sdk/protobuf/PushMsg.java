// Stand-in for the DiDi push SDK's app push envelope (Wire 1 message): push id, payload type and payload bytes.
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class PushMsg extends Message {

    public static final Long DEFAULT_P_ID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long p_id;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 3, type = Datatype.BYTES)
    public final ByteString payload;

    private PushMsg(Builder b) {
        p_id = b.p_id;
        type = b.type;
        payload = b.payload;
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;
        public Integer type;
        public ByteString payload;

        public Builder p_id(Long v) { p_id = v; return this; }
        public Builder type(Integer v) { type = v; return this; }
        public Builder payload(ByteString v) { payload = v; return this; }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
