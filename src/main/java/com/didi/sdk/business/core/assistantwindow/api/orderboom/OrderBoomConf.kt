package com.didi.sdk.business.core.assistantwindow.api.orderboom

/** 爆单高峰时段：每个时段前提前 [diff] 秒提醒，时段以服务端秒数给出。 */
data class OrderBoomConf(val diff: Long? = null, val ranges: List<BoomRange>? = null) {
    data class BoomRange(val startTime: Long? = null, val endTime: Long? = null)
}
