/*
 * Runs exception interceptors in list order. Each chain object marks one position in the list and
 * gives that position's interceptor a chain for the next one.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.LogUtil
import com.didi.drn.util.interceptor.Request
import com.didi.drn.util.interceptor.Response

class ExceptionInterceptorChainImpl(
    private val interceptors: List<ExceptionInterceptor>,
    private val index: Int,
    private val request: Request<ExceptionRequest>
) : ExceptionInterceptorChain {

    private val tag = "ExceptionInterceptorCha"

    override fun request() = request

    override fun proceed(request: Request<ExceptionRequest>): Response<Boolean> {
        // Once the end of the list is passed, or the list is empty, the answer is false.
        if (index >= interceptors.size) {
            return Response(false)
        }

        // The next chain carries the request given here, which may differ from the stored one.
        val next = ExceptionInterceptorChainImpl(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        LogUtil.d(tag,"Chain--- ${interceptor.javaClass.name} proceed start ...")
        val response = interceptor.intercept(next)
        LogUtil.d(tag,"Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${response} ...")
        return response
    }
}
