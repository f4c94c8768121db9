/*
 * Source-retained annotation usable on parameters, fields and functions; its companion defines
 * integer sub-state codes, NONE being -1.
 */
package com.didi.sdk.business.core.assistantwindow.constants

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class SubStateConstants {

    companion object {
        const val NONE = -1

        const val ORDER_BOOMING = 0

        const val ORDER_BOOM_COMING = 1
    }
}
