/*
 * Source-only annotation with integer type codes for the same two bubbles, numbered 1 and 2.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * 气泡样式
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubbleType {
    companion object {
        const val BUBBLE_TYPE_NO_STOP = 1 //开完请停车
        const val BUBBLE_TYPE_WAIT_PASSENGER = 2 //别让乘客久等
    }
}
