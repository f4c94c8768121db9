/*
 * Sends message statistics events with a shared event prefix and optional parameters.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaTracker

/**
 *  消息统计
 */
object HHMsgOmegaUtil {

    private val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun hh_msg_item_sw(page: String?, statisticsContent: String?) {
        val map = hashMapOf<String, String>()
        // A null argument leaves its key out of the map instead of sending an empty value.
        page?.let { map["page"] = it }
        statisticsContent?.let { map["statistics_content"] = it }
        OmegaTracker.getInstance().track("${EVENT_ID_PREFIX}msg_item_sw", map)
    }

}
