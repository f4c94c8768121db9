/*
 * Declares the HTTP endpoints that VerifyApiImpl's two services call, with the RPC library driven
 * by these annotations. Each method takes its whole request as one Map body parameter. Each
 * returns its result through a callback marked for the main thread, with the response parsed by
 * GsonDeserializer. The Timeout of 30 * 1000 is set once on the interface rather than per method.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.hundredseventythreegnlprck.hundredseventythreewckuwvx;
import com.didichuxing.foundation.net.rpc.http.hundredseventythreemieritbh;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreefgcmwyata;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * 渠道验证RPC接口
 */
@Timeout(30 * 1000)
public interface VerifyRpc extends RpcService {

    /**
     * Called only through commonRpc. The app id, code, source and caller it receives form the
     * body, serialized by the same serializer as bindChannel and both identity calls.
     */
    @Path("/webapp/platform/oauth2/code2UnionId")
    @hundredseventythreewckuwvx
    @Serialization(hundredseventythreemieritbh.class)
    @Deserialization(GsonDeserializer.class)
    Object getUnionId(@BodyParameter("") Map<String, Object> params,
                      @TargetThread(ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);

    /**
     * The only endpoint here whose body uses GsonSerializer, and the only one whose parameter
     * carries an annotation besides BodyParameter. Its map holds the public fields at the top
     * level.
     */
    @Path("/v2/channel/list")
    @hundredseventythreewckuwvx
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    Object listChannels(@hundredseventythreefgcmwyata(hundredseventythreegnlprck = "") @BodyParameter("") Map<String, Object> params,
                     @TargetThread(ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * 绑定
     */
    @Path("/channel/bind")
    @hundredseventythreewckuwvx
    @Serialization(hundredseventythreemieritbh.class)
    @Deserialization(GsonDeserializer.class)
    Object bindChannel(@BodyParameter("") Map<String, Object> params,
                     @TargetThread(ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * 身份认证
     */
    @Path("/channel/identity/verify")
    @hundredseventythreewckuwvx
    @Serialization(hundredseventythreemieritbh.class)
    @Deserialization(GsonDeserializer.class)
    Object verifyIdentity(@BodyParameter("") Map<String, Object> params,
                        @TargetThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * V2身份认证
     */
    @Path("/v2/channel/identity/verify")
    @hundredseventythreewckuwvx
    @Serialization(hundredseventythreemieritbh.class)
    @Deserialization(GsonDeserializer.class)
    Object verifyIdentityV2(@BodyParameter("")Map<String, Object> params, @TargetThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

}
