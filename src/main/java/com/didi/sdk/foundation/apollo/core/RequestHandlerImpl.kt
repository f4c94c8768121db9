/*
 * Merges global parameters into each Apollo request, calling globalParamsGetter anew every time.
 */
package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

class RequestHandlerImpl(private val globalParamsGetter:()->Map<String,Any?>): RequestHandler() {

    override fun handleRequestParams(requestParams: RequestParams) {
        // putAll overwrites request params that share a key.
        requestParams.getParams().putAll(globalParamsGetter())
    }

}
