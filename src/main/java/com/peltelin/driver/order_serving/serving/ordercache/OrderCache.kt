package com.peltelin.driver.order_serving.serving.ordercache

import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/**
 * 服务中订单缓存（OrderCacheManager / OrderCacheUtil 即此类）
 */
class OrderCache private constructor() {

    private val orders = LinkedHashMap<String, NOrderInfo>()

    @Volatile
    private var currentOid: String? = null

    /** 当前订单 */
    @Synchronized
    fun getOrderInfo(): NOrderInfo? = currentOid?.let { orders[it] }

    /** 当前未结束的订单 */
    val runningOrder: NOrderInfo?
        @Synchronized get() = getOrderInfo()?.takeUnless { it.isFinished }
            ?: orders.values.lastOrNull { !it.isFinished }

    @Synchronized
    fun getOrderByOid(oid: String?): NOrderInfo? = oid?.let { orders[it] }

    /** 保存订单并设为当前订单 */
    @Synchronized
    fun saveOrder(order: NOrderInfo) {
        orders[order.mOrderId] = order
        currentOid = order.mOrderId
    }

    @Synchronized
    fun updateStatus(oid: String?, status: Int) {
        getOrderByOid(oid)?.mStatus = status
    }

    @Synchronized
    fun saveRealtimeFee(oid: String?, seq: String?) {
        getOrderByOid(oid)?.mRealtimeFee = seq
    }

    /** 结束当前订单 */
    @Synchronized
    fun finishOrder() {
        getOrderInfo()?.let {
            it.isFinished = true
            it.mStatus = NOrderInfo.STATUS_FINISHED
        }
    }

    companion object {
        private val INSTANCE = OrderCache()

        @JvmStatic
        fun getInstance(): OrderCache = INSTANCE
    }
}
