package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingStartType
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 接收订单服务录音推送并更新订单缓存
 */
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {

    override fun onReceived(dmcMsg: DmcMessage<PushRecordMsg>) {
        ApiLogger.getInstance().d("OrderServingRecordDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.body}")
        val pushRecordMsg: PushRecordMsg = dmcMsg.body ?: return
        OrderCache.getInstance().updateStatus(pushRecordMsg.orderId, pushRecordMsg.status)
        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991004)
    }
}
