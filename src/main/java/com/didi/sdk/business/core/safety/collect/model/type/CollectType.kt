/*
 * Marks an int parameter, field or function as a collection-kind code from the companion
 * constants. SOURCE retention makes it only a hint for readers and tools, not a runtime range
 * check.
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
annotation class CollectType {
    companion object {
        /** 1:蓝牙；2：WIFI */
        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}
