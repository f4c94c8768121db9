/*
 * Declares the RPC endpoints that RpcServiceFactory turns into a proxy for network calls. Every
 * method sends its parameter map as a body parameter under the /web_wallet/passenger prefix, with
 * a timeout of 30000L and a header interceptor applied. Requests are serialized with Gson, and
 * responses are deserialized with Gson into the result type of each method's callback. Callbacks
 * are delivered on the main thread.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.util.Map;

/**
 * These interface-level annotations apply to every method, so each full path is the prefix joined
 * with the method path; withholdSign, for example, resolves to /web_wallet/passenger/withholdSign.
 */
@Path(value = "/web_wallet/passenger")
@Timeout(value = 30000L)
@Interception(value = HeaderInterceptor.class)
public interface WithholdService extends RpcService {

    /**
     * The response is decoded into SignResult for the sign callback.
     */
    @Path(value = "/withholdSign")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object withholdSign(@BodyParameter(value = "") Map<String, Object> params,
                        @TargetThread(value = ThreadType.MAIN) RpcService.Callback<SignResult> callback);

    /**
     * The cancel response is decoded into SignCancelResult, a different bean from the sign result.
     */
    @Path(value = "/withholdCancel")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object withholdCancel(@BodyParameter(value = "") Map<String, Object> params,
                          @TargetThread(value = ThreadType.MAIN) RpcService.Callback<SignCancelResult> callback);

    /**
     * Polling and the sign-info query both decode into SignStatus, so callers handle one status
     * type for both.
     */
    @Path(value = "/withholdPollingQuery")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object withholdPollingQuery(@BodyParameter(value = "") Map<String, Object> params,
                                @TargetThread(value = ThreadType.MAIN) RpcService.Callback<SignStatus> callback);

    /**
     * The path does not follow the method name: queryWithholdSignInfo posts to /withholdSignInfo.
     */
    @Path(value = "/withholdSignInfo")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object queryWithholdSignInfo(@BodyParameter(value = "") Map<String, Object> params,
                                 @TargetThread(value = ThreadType.MAIN) RpcService.Callback<SignStatus> callback);
}
