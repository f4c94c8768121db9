/*
 * Builds the hh_receive_msg_sw tracking event from dispatch values and sends it through the
 * OmegaTracker singleton.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {
    /**
     * Reports the hh_receive_msg_sw event; the current dispatch values are only added when present.
     */
    fun hh_receive_msg_sw(dispatchId: String?,
                          dispatchStatus: Int?,
                          isFilter: Int,
                          currentDispatchId: String?,
                          currentDispatchStatus: Int?) {
        val map: MutableMap<String, Any?> = HashMap()
        // The first three keys are always put, even when their values are null, because HashMap
        // accepts null values.
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        if (!StringUtils.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        // Only null skips this key, so a status of zero is still sent.
        if (currentDispatchStatus != null) {
            map["current_dispatch_status"] = currentDispatchStatus
        }
        OmegaTracker.getInstance().track("hh_receive_msg_sw", map)
    }
}
