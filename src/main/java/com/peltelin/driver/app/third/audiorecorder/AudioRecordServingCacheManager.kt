package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didichuxing.foundation.spi.ServiceLocator
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 服务中录音缓存：服务中订单的录音模型（订单详情 + 延长录音时长），供录音服务读取当前录音订单
 */
object AudioRecordServingCacheManager : BizOrderServingManager {

    private const val RECORD_FLAG_ON = 1

    private val cache = CopyOnWriteArrayList<ServingRecordCacheModel>()
    private val servingStateListeners = CopyOnWriteArrayList<BizOrderServingManager.TravelServingStateChangedListener>()
    private val orderListeners = CopyOnWriteArrayList<BizOrderServingManager.OrderOrStateChangedListener>()

    /** 当前服务中订单的录音模型，订单状态或录音标识有变化时更新 */
    private fun currentModel(): ServingRecordCacheModel? {
        val order = OrderCache.getInstance().runningOrder ?: return null
        val model = cache.firstOrNull { ServingRecordOrderIdMapper(it) == order.mOrderId }
        if (model == null) {
            return ServingRecordCacheModel(order, 0).also { cache.add(it) }
        }
        model.updateRecordOrderInfo(order)
        return model
    }

    /**
     * 开始服务中录音：当前订单允许录音时开始；OneSDK 正在录音时等它结束
     */
    fun startRecord(@AudioRecordServingStartType type: String) {
        val model = currentModel()
        AudioRecorderInitHelper.log(
            "AudioRecordServingCacheManager -> startRecord: $type, orders = ${cache.joinToString(transform = ServingRecordOrderIdMapper)}"
        )
        val order = model?.let { toBizOrder(it) } ?: return
        orderListeners.forEach { it.onOrderOrStateChanged(order) }
        // 行程开始（服务中）或结束时通知行程状态监听
        servingStateListeners.forEach {
            if (order.isTripEnded) it.onTravelEnd(order) else if (model.orderInfo.isServing()) it.onTravelBegin()
        }
        if (!order.isAllowRecord || VoiceCollectCheckManager.voiceCollectIntercept(type)) {
            return
        }
        ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()?.startRecord(model.prolongedDuration)
    }

    private fun toBizOrder(model: ServingRecordCacheModel): BizOrderServingManager.BizOrder {
        val info = model.orderInfo
        return BizOrderServingManager.BizOrder(
            info.mOrderId, 0, info.mRecordInfo?.flag == RECORD_FLAG_ON, model.prolongedDuration,
            false, info.isFinished, info.status == NOrderInfo.STATUS_FINISHED
        )
    }

    override fun isOrderServing(): Boolean = OrderCache.getInstance().runningOrder != null

    override fun getLatestRecordOrder(): BizOrderServingManager.BizOrder? = currentModel()?.let { toBizOrder(it) }

    override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        servingStateListeners.addIfAbsent(listener)
    }

    override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        servingStateListeners.remove(listener)
    }

    override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        orderListeners.addIfAbsent(listener)
    }

    override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        orderListeners.remove(listener)
    }
}
