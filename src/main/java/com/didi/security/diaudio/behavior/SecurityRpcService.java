/*
 * Declares an RPC interface that the foundation RPC framework turns into a client from its
 * annotations. Each call passes the business access interceptor declared on the interface, and
 * sendRequest also adds signing and security access interceptors. The request body is a map
 * serialized as JSON, header values come from a second map, and the reply body reaches the
 * callback as a raw string on the main thread.
 */
package com.didi.security.diaudio.behavior;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.http.JsonSerializer;
import com.didichuxing.dfbasesdk.http.SecurityAccessWsgInterceptor;
import com.didichuxing.dfbasesdk.interceptor.SignerRpcInterceptor;
import com.didichuxing.foundation.codec.StringDeserializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.HeaderParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * rpc 服务接口
 *
 */
@Interception(value = BizAccessInterceptor.class)
public interface SecurityRpcService extends RpcService {
    /**
     * Because the callback runs on the main thread, it may update UI directly, but any slow work
     * on the reply string must be moved elsewhere.
     */
    @ContentType(value = "application/json")
    @Serialization(value = JsonSerializer.class)
    @Deserialization(value = StringDeserializer.class)
    @Interception(value = {
            SignerRpcInterceptor.class,
            SecurityAccessWsgInterceptor.class

    })
    Object sendRequest(@BodyParameter(value = "") Map<String, Object> bodyInfo,
                       @HeaderParameter(value = "") Map<String, Object> headerParams,
                       @TargetThread(value = ThreadType.MAIN) RpcService.Callback<String> callback);

}
