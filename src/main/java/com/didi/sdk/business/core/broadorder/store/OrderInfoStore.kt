package com.didi.sdk.business.core.broadorder.store

import com.didi.sdk.business.core.broadorder.api.common.OrderInfo

/**
 * 可分享的服务中订单信息，回到前台时保存
 */
object OrderInfoStore {

    @Volatile
    private var orderInfo: OrderInfo? = null

    @JvmStatic
    fun saveOrderInfo(info: OrderInfo?) {
        orderInfo = info
    }

    @JvmStatic
    fun getOrderInfo(): OrderInfo? = orderInfo
}
