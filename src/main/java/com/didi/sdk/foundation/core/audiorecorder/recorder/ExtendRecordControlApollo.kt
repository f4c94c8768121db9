/*
 * Exposes one boolean driven by the remote toggle "hhdriver_order_delay_record_end_time_refine",
 * cached in a concurrent map. The value is true from object creation until the listener reports
 * otherwise.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.business.api.ApolloConfigService
import com.didichuxing.apollo.sdk.IToggle

import java.util.concurrent.ConcurrentHashMap

object ExtendRecordControlApollo {

    private const val EXTEND_RECORD_CLOSE = "EXTEND_RECORD_CLOSE"

    private val cache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()


    init {

        cache[EXTEND_RECORD_CLOSE] = true

        ApolloConfigService.getInstance().addBooleanListener(
                "hhdriver_order_delay_record_end_time_refine",
                true) {
            onRemoteConfigChanged(it)
        }
    }

    private fun onRemoteConfigChanged(config: IToggle?) {
        // A null toggle, or one that does not allow, stores false.
        if (config != null && config.allow()) {
            cache[EXTEND_RECORD_CLOSE] = true
        } else {
            cache[EXTEND_RECORD_CLOSE] = false
        }
    }

    fun getExtendRecordControlApollo(): Boolean {
        // Only Boolean values are stored under this key, and init stores one first.
        return cache[EXTEND_RECORD_CLOSE] as Boolean
    }

}
