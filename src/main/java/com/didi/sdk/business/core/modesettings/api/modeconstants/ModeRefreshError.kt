/*
 * Integer codes for errors after a refresh, plus a lookup that turns each code into a Chinese
 * message for display; the annotation itself exists only in source.
 */
package com.didi.sdk.business.core.modesettings.api.modeconstants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/*
 * 刷盘后的异常
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@MustBeDocumented
annotation class ModeRefreshError {
    companion object {
        const val NO_LOCATION: Int = 1  // 定位异常
        const val HTTP_ERROR: Int = 2   // 网络异常
        const val BIZ_ERROR: Int = 3    // 业务返回的异常

        // 把错误码转换为提示文案
        fun convertToMsg(errno: Int): String {
            // Any code outside 1 to 3, including 0 or a negative value, gets the generic text, so
            // convertToMsg(5) returns "其他异常".
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}
