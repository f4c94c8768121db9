// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): signs a request with the MD5 of its body, sent in the "sign" header.
package com.didichuxing.dfbasesdk.interceptor;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class SignerRpcInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer.readByteArray());
            String sign = String.format("%032x", new BigInteger(1, digest));
            return chain.proceed(request.newBuilder().header("sign", sign).build());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
