package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/** Colours and backgrounds that the server styles, with resource fallbacks. */
object ThemeUtils {

    /** [color] ("#RRGGBB"), or the colour resource [defaultRes] when it names none. */
    @JvmStatic
    @ColorInt
    fun getColor(color: String?, @ColorRes defaultRes: Int): Int = ViewUtils.parseColor(color, defaultRes)

    @JvmStatic
    fun applyGradient(
        drawable: GradientDrawable, @ColorInt start: Int, @ColorInt end: Int, orientation: GradientDrawable.Orientation,
        leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int
    ): GradientDrawable = ViewUtils.createGradient(
        drawable, start, end, orientation, leftTop.toFloat(), rightTop.toFloat(), rightBottom.toFloat(), leftBottom.toFloat()
    )
}
