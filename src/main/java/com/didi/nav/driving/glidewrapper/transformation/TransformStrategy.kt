/*
 * Defines the integer codes a transform strategy can take, and an annotation for functions, fields
 * and parameters that hold one of them.
 */
package com.didi.nav.driving.glidewrapper.transformation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * SOURCE retention drops the annotation at compile time, so it only documents or checks values in
 * source and cannot be read at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION,
        AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class TransformStrategy {
    /**
     * The codes are all distinct and none of them is 0, so they can be told apart by value alone.
     */
    companion object {
        // 不进行转换
        const val NONE = 2
        const val OPTIONAL_CENTER_CROP = 3
        const val OPTIONAL_FIT_CENTER = 4
        const val OPTIONAL_CENTER_INSIDE = 5
        const val FIT_CENTER = 6
        const val CENTER_CROP = 7
        const val OPTIONAL_CIRCLE_CROP = 8
        const val CIRCLE_CROP = 9
        const val CIRCLE_SHAPE = 1
        const val CENTER_INSIDE = -1
    }
}
