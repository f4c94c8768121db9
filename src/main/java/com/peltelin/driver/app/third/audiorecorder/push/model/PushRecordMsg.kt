package com.peltelin.driver.app.third.audiorecorder.push.model

/**
 * 服务中录音推送消息 (991004)
 */
class PushRecordMsg(
    val orderId: String? = null,
    val status: Int = 0
)
