package com.didi.drn.exception.interceptor

import com.didi.drn.util.interceptor.Interceptor

/**
 * JS 异常拦截器，返回的 Response 表示异常是否已被处理
 */
interface ExceptionInterceptor : Interceptor<Boolean, ExceptionRequest>
