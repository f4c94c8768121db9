/*
 * Marks an int parameter, field or function as a permission-grant code. Callers must handle
 * UNKNOWN as a third case beside DENIED and GRANTED. SOURCE retention means nothing checks the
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
annotation class GrantStatus {
    companion object {
        /** 是否被授权，0：否，1：是，2：未知 */
        const val DENIED = 0
        const val GRANTED = 1
        const val UNKNOWN = 2
    }
}
