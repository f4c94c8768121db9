/*
 * Restricts int toast style values to HH or KF, checked only at source level by lint since
 * retention is SOURCE.
 */
package com.didi.sdk.business.api.model.toast

import androidx.annotation.IntDef

/**
 * Allowed toast style values.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@IntDef(ToastStyle.HH, ToastStyle.KF)
annotation class ToastStyle {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
