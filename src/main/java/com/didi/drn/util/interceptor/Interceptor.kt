package com.didi.drn.util.interceptor

import java.io.IOException

/**
 * 拦截器
 *
 * @param T Response泛型
 * @param V Request泛型
 */
interface Interceptor<T, V> {
    fun intercept(chain: Chain<T, V>): Response<T>

    interface Chain<T, V> {
        fun request(): Request<V>

        // Passes the request onward and may throw IOException to the caller.
        @Throws(IOException::class)
        fun proceed(request: Request<V>): Response<T>
    }
}
