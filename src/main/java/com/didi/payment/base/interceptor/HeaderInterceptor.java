package com.didi.payment.base.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** 添加钱包请求的请求头。 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
