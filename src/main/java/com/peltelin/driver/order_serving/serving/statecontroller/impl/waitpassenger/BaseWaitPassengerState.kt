package com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger

import android.os.Bundle
import com.didi.sdk.business.api.ApiLogger
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingStartType
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 等待乘客状态：开始计费成功后订单进入服务中
 */
open class BaseWaitPassengerState {

    open fun enter(data: Bundle?) {
        ApiLogger.getInstance().info(TAG, "enter")
    }

    open fun exit() {
        ApiLogger.getInstance().info(TAG, "exit")
    }

    open fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        if (response == null || response.errno != 0) {
            ApiLogger.getInstance().info(TAG, "begin charge failed: ${response?.errno}")
            return
        }
        OrderCache.getInstance().updateStatus(requestOid, NOrderInfo.STATUS_SERVING)
        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE)
    }

    companion object {
        private const val TAG = "BaseWaitPassengerState -> "
    }
}
