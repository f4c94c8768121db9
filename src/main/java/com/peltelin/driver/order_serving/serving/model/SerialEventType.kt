/*
 * A marker annotation for parameters, fields and functions that hold one of the int codes below.
 * Its SOURCE retention means it is not kept in class files.
 */
package com.peltelin.driver.order_serving.serving.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class SerialEventType {
    /**
     * The values run from 1 to 3 but are declared out of numeric order, so a new code needs a
     * value none of these uses.
     */
    companion object {

        /**
         * 正在拼单
         */
        const val SERIVING = 3

        /**
         * 抢单失败
         */
        const val SERIAL_GRAB_FAIL = 1

        /**
         * 接单完成
         */
        const val SERIAL_PULLING_FINISH = 2
    }

}
