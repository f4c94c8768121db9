/*
 * Debounces clicks with one timestamp shared by both overloads and all callers.
 */
package com.didi.sdk.tools.utils

class FastClickUtils {

    @Suppress("unused")
    companion object {

        private const val CONSTANT_1000 = 1000
        /**
         * 上次点击的时间
         */
        private var sLastClickTime: Long = 0

        /**
         * 判断点击时间间隔是否小于1000ms
         */
        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(CONSTANT_1000)
        }

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - sLastClickTime
            // A click 400 ms after the last accepted one returns true with 1000 and keeps the old
            // time; gaps of zero or less count as not fast.
            if (timeInterval in 1 until timeLength) {
                return true
            }
            sLastClickTime = currentTime
            return false
        }

    }
}
