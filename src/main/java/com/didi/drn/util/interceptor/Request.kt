package com.didi.drn.util.interceptor

/**
 * 拦截器链中传递的请求
 */
class Request<V>(val data: V)
