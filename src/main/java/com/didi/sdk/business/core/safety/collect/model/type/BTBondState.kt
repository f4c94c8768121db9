/*
 * Marks an int parameter, field or function as holding a Bluetooth bond-state code from the
 * companion constants. With SOURCE retention the marker is dropped at compile time and checks
 * nothing at runtime.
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
annotation class BTBondState {
    companion object {
        /** 是否配对成功（0：未配对，1：配对成功，2：配对中） */
        const val UN_BONDED = 0
        const val BONDED = 1
        const val BONDING = 2
    }
}
