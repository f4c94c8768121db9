/*
 * Builds a typed message from a push payload: header fields are copied from a protobuf UnifyReq,
 * and the body is parsed from JSON text by Gson into the type that the TypeRef captures. The
 * JSONObject constructor has no header to read, so it fills the header with UnifyReq defaults and
 * empty strings and parses the whole object as the body.
 */
package com.didi.sdk.business.api.dmc.model;

import com.didi.sdk.business.api.dmc.TypeRef;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMessage<T> {

    private final static String LOG_PREFIX = "DmcMsg -> ";

    public @interface ErrorCode {
        int ERROR_15000     = 15000;
        int ERROR_16000     = 16000;
        int ERROR_90000     = 90000;
        int ERROR_90001     = 90001;
        int ERROR_10011     = 10011;
        int ERROR_10061     = 10061;
        int ERROR_10034     = 10034;
        int ERROR_990005    = 990005;
        int ERROR_991001    = 991001;
        int ERROR_991002    = 991002;
        int ERROR_991003    = 991003;
        int ERROR_991004    = 991004;
        int ERROR_991005    = 991005;
        int ERROR_991006    = 991006;
        int ERROR_991008    = 991008;
    }

    public Integer id;
    public String  msgId;
    public String  msgType;
    public Integer businessId;
    public Integer expireTime;
    public String  level;
    public String  media;
    public T body;

    /**
     * Gson throws JsonParseException, or its subclass JsonSyntaxException, when msg_body does not
     * fit the resolved type, so no message is built from a malformed body; a null msg_body gives a
     * null body.
     */
    public DmcMessage(UnifyReq req, TypeRef<T> typeRef) throws JsonParseException {
        this.id = req.id;
        this.msgId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;
        this.body = new Gson().fromJson(req.msg_body, TypeResolver.resolve(typeRef));
    }


    public DmcMessage(JSONObject json, TypeRef<T> typeRef) throws JsonParseException {
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        this.body = new Gson().fromJson(json.toString(), TypeResolver.resolve(typeRef));
    }
}
