package com.didi.sdk.business.core.assistantwindow.api.orderboom

/** Order-boom peak periods: [diff] seconds of notice before each range, ranges in server seconds. */
data class OrderBoomConf(val diff: Long? = null, val ranges: List<BoomRange>? = null) {
    data class BoomRange(val startTime: Long? = null, val endTime: Long? = null)
}
