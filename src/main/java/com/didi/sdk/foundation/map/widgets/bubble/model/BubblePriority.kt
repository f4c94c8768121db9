/*
 * Source-only annotation with integer priority codes for map bubbles; the codes differ from the
 * matching BubbleType values.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * 气泡样式
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubblePriority {
    companion object {
        const val BUBBLE_PRIORITY_NO_STOP = 2 //开完请停车
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3 //别让乘客久等
    }
}
