/*
 * Sends one analytics event that records a safety collection timeout, with the collect type and
 * the timeout in seconds as its parameters.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

internal object SafetyCollectOmegaUtil {

    /**
     * 安全采集超时
     */
    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        val params = mapOf(
            "collect_type" to collectType,
            "timeout_second" to timeoutSecond
        )
        // The event name is the same as the function name.
        OmegaTracker.getInstance().track("hh_safety_collect_timeout_bt", params)
    }
}
