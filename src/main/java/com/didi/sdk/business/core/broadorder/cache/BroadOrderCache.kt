package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult

/**
 * 正在抢的播单缓存：抢单结果到达后清除
 */
class BroadOrderCache {

    @Volatile
    var order: BroadOrder? = null

    @Volatile
    var result: BroadOrderStriveResult? = null
        private set

    fun postResult(result: BroadOrderStriveResult) {
        this.result = result
        BroadOrderApi.getInstance().striveManager.cancelStrive(result.orderId)
        if (order?.orderId == result.orderId) {
            order = null
        }
    }
}
