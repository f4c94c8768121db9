package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.ParamsProvider

/**
 * Hands the app's global params to each toggle fetch.
 */
class GlobalParamsProvider(private val globalParams: Map<String, Any>?) : ParamsProvider {

    override fun getParams(): Map<String, Any> = globalParams ?: emptyMap()
}
