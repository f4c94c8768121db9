/*
 * Hook that takes an HTTP response, either RPC-wrapped or raw OkHttp with its call, and returns
 * one in its place.
 */
package com.didi.sdk.foundation.net.core.rules

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse

import okhttp3.Call
import okhttp3.Response

interface ResponseInterceptor {

    /**
     * Both the input and the result may be null.
     */
    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?

    fun interceptNewResponse(call: Call, response: Response?): Response?
}
