/*
 * Defines a source-retained annotation whose companion holds string constants naming the triggers
 * for starting serving-time recording, such as an order status change, a duration or flag change,
 * cache initialisation and a countdown finishing. With SOURCE retention the annotation is absent
 * from compiled classes, so only the constants exist at runtime.
 */
package com.peltelin.driver.app.third.audiorecorder

import kotlin.annotation.AnnotationRetention

/**
 *  服务中开始录音类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    companion object {

        /**
         * 订单状态变更
         */
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"

        /**
         * 服务中录音延长录音时长变更
         */
        const val TYPE_EXTEND_RECORD_DURATION_CHANGE = "type_extend_record_duration_change"

        /**
         * 服务中录音是否录音标识变更
         */
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"

        /**
         * 服务中录音录音时长变更
         */
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"

        /**
         * 服务中录音缓存初始化
         */
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"

        /**
         * 倒计时结束
         */
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
    }
}
