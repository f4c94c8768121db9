/*
 * Integer constants for where a mode was opened from, kept in the companion of a source-only
 * annotation that marks functions, parameters and fields.
 */
package com.didi.sdk.business.core.modesettings.api.modeconstants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/*
 * 模式的打开来源
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@MustBeDocumented
annotation class ModeOpenSource {
    /**
     * These are plain Int values, so nothing limits an annotated value to 0, 1 or 2.
     */
    companion object {
        const val NORMAL: Int = 0           // 正常来源
        const val FAIL_DIALOG: Int = 1      // 失败弹窗
        const val OTHER: Int = 2            // 其他来源
    }
}
