/*
 * Listens for foreground changes and, one second after the app becomes active, tries on the main
 * thread to restore pending order state; other states are only logged. A share-enabled serving
 * config while not serving takes priority: its order info goes to OrderInfoStore and the order
 * store, and nothing else runs. Otherwise, if BroadOrderManager can recover and the top activity's
 * page is not blocked, the cached order is resumed. An expired cached order is closed with a
 * posted result instead.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.PageBlockChecker
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.broadorder.store.OrderInfoStore
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.Schedulers as ThreadUtils

/**
 * 前后台切换恢复机制
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    override fun onForegroundStateChanged(state: Int) {
        // 1: app came to the foreground
        if (state == 1) {
            ApiLogger.getInstance().info(TAG, "onAppStatChanged to ACTIVE")
            // The checks run when the delayed task fires, 1000 ms later, so they see the state at
            // that time, not at the moment the app turned active.
            ThreadUtils.executeOnMainThreadDelay({
                val servingManager = ServingManager.getInstance()
                val servingConfig = servingManager.servingStore.config
                if (servingConfig != null && servingConfig.isShareEnabled() && !servingManager.isServing()) {
                    OrderInfoStore.saveOrderInfo(servingConfig.getOrderInfo())
                    servingManager.orderStore.updateOrderInfo(servingConfig.orderInfo)
                    return@executeOnMainThreadDelay
                }
                val broadOrderManager = BroadOrderManager.getInstance()
                if (broadOrderManager.canRecover() &&
                    !PageBlockChecker.getInstance().isBlocked(ActivityStackManager.getInstance().topActivity as Activity?)) {
                    val order = broadOrderManager.broadOrderCache.order
                    if (order != null && order.isExpired) {
                        ApiLogger.getInstance().info(TAG,
                            "check broadOrder cache when enter foreground, cache is expired, post canceled")
                        // The result carries only the order id, in line with the logged "post
                        // canceled", and the return skips resume for this expired order.
                        broadOrderManager.broadOrderCache.postResult(BroadOrderStriveResult(order.orderId))
                        return@executeOnMainThreadDelay
                    }
                    broadOrderManager.resume(broadOrderManager.broadOrderCache.order)
                }
            }, 1000)
        } else {
            ApiLogger.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
