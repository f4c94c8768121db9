/*
 * Defines a source-only annotation for parameters, fields and functions that hold one of the two
 * user-type codes in its companion, 1 or 2.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 用户类型
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class UserType {
    /**
     * With SOURCE retention, nothing checks at runtime that an annotated value equals PSG or
     * DRIVER.
     */
    companion object {

        /**
         * 乘客
         */
        const val PSG = 1

        /**
         * 司机
         */
        const val DRIVER = 2
    }
}
