// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): the SDK's access check, which lets every request through here.
package com.didichuxing.dfbasesdk.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class BizAccessInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
