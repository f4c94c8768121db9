package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder

/**
 * 播单模块入口：订单服务、正在抢的订单缓存及其恢复
 */
class BroadOrderManager private constructor() {

    val orderService: BroadOrderService = BroadOrderServiceImpl.getInstance()

    val broadOrderCache = BroadOrderCache()

    private val recovery = BroadOrderRecovery()

    /** 模块初始化：回到前台时恢复缓存的播单 */
    fun setCurrentOrder(orderApp: OrderApp) {
        orderService.setCurrentOrder(orderApp)
        AppStateServiceProvider.getInstance().init(orderApp.app)
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(recovery)
    }

    /** 有缓存的播单时可恢复 */
    fun canRecover(): Boolean = broadOrderCache.order != null

    /** 恢复缓存播单的抢单 */
    fun resume(order: BroadOrder?) {
        val orderId = order?.orderId ?: return
        ApiLogger.getInstance().info(TAG, "resume broadOrder $orderId")
        BroadOrderApi.getInstance().striveManager.startStrive(orderId)
    }

    companion object {
        private const val TAG = "BroadOrderManager"

        @JvmField
        val instance = BroadOrderManager()

        @JvmStatic
        fun getInstance(): BroadOrderManager = instance
    }
}
