/*
 * Caches the order details and the extended recording duration for serving-time recording. Its
 * update methods overwrite the cached values and return whether the duration or the order status
 * changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 * 服务中录音缓存业务模型
 * [orderInfo] 订单详情
 * [prolongedDuration] 延长录音时长
 */
class ServingRecordCacheModel(@Volatile var orderInfo: NOrderInfo, @Volatile var prolongedDuration: Long) :
    Serializable {

    /**
     * 更新服务中录音缓存业务模型中的延长录音时长
     * @param duration 服务中录音服务延长录音时长
     * @return 延长录音时长是否有更新
     */
    fun updateDuration(duration: Long): Boolean {
        val update = this.prolongedDuration != duration
        this.prolongedDuration = duration
        return update
    }

    /**
     * 更新服务中录音业务模型中的订单详情
     * @param info 更新的订单详情
     * @return 订单状态是否有更新
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        val updateOrderStatus = this.orderInfo.status != info.status

        // Mutates the cached order in place and copies only the recording flag and the status. If
        // the cached order has no mRecordInfo, the new flag is dropped.
        this.orderInfo.run {
            mRecordInfo?.flag = info.mRecordInfo?.flag
            mStatus = info.mStatus
        }
        return updateOrderStatus

    }
}
