/*
 * Marks an int parameter, field or function as a switch-state code. CLOSE and UNKNOWN are
 * different values, so a value other than OPEN does not mean the switch is off. Nothing checks the
 * value at runtime.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ToggleStatus {
    companion object {
        /** 是否打开中：0：未打开，1：打开，2：未知 */
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}
