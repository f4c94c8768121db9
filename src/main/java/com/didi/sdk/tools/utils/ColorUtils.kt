/*
 * Builds ARGB colors by replacing a color's top byte with a clamped alpha; the infix Int
 * extensions forward to the companion functions.
 */
package com.didi.sdk.tools.utils

import kotlin.math.max
import kotlin.math.min

/**
 * 颜色工具类
 */
class ColorUtils {

    /**
     * 相关扩展
     */
    @Suppress("unused")
    infix fun Int.getWithAlpha(alpha: Float) = getColorWithAlpha(this, alpha)
    @Suppress("unused")
    infix fun Int.getWithAlphaInt(alpha: Int) = getColorWithAlphaInt(this, alpha)

    /**
     * 相关方法
     */
    companion object {
        /**
         * 混合透明度(传入的color不能含有透明度)
         *
         * @param color 原始16进制颜色(非透明)
         * @param alpha 原始透明度
         */
        @JvmStatic
        fun getColorWithAlpha(color: Int, alpha: Float): Int {
            // Alpha 0.5f scales to 127, so 0x123456 becomes 0x7F123456; the mask drops any
            // existing alpha, and the bits never overlap, so + acts as OR.
            return (min(255, max(0, (alpha * 255).toInt())) shl 24) + (color and 0x00ffffff)
        }

        /**
         * 混合透明度(传入的color不能含有透明度)
         *
         * @param color 原始16进制颜色
         * @param alpha 原始透明度
         */
        @JvmStatic
        fun getColorWithAlphaInt(color: Int, alpha: Int): Int {
            return (min(255, max(0, alpha)) shl 24) + (color and 0x00ffffff)
        }

    }

}
