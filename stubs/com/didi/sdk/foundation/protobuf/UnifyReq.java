// Stand-in for the push protocol's unified DMC message (Wire 1 message generated from the push SDK's protos).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnifyReq extends Message {

    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_MSG_ID = "";
    public static final String DEFAULT_MSG_TYPE = "";
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;
    public static final String DEFAULT_LEVEL = "";
    public static final String DEFAULT_MEDIA = "";
    public static final String DEFAULT_MSG_BODY = "";

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String msg_id;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String msg_type;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final Integer business_id;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final Integer expire_time;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String level;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String media;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String msg_body;

    private UnifyReq(Builder b) {
        id = b.id;
        msg_id = b.msg_id;
        msg_type = b.msg_type;
        business_id = b.business_id;
        expire_time = b.expire_time;
        level = b.level;
        media = b.media;
        msg_body = b.msg_body;
        setBuilder(b);
    }

    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        public Builder id(Integer v) { id = v; return this; }
        public Builder msg_id(String v) { msg_id = v; return this; }
        public Builder msg_type(String v) { msg_type = v; return this; }
        public Builder business_id(Integer v) { business_id = v; return this; }
        public Builder expire_time(Integer v) { expire_time = v; return this; }
        public Builder level(String v) { level = v; return this; }
        public Builder media(String v) { media = v; return this; }
        public Builder msg_body(String v) { msg_body = v; return this; }

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
