package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/** Resources by id for the hot map and SFC pages: the same helpers as [ResourceUtils] and [ViewUtils]. */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = ViewUtils.dimenPx(id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = ResourceUtils.dimenPx(id)

    @JvmStatic
    @ColorInt
    fun parseColor(color: String?, @ColorRes defaultColorRes: Int): Int = ViewUtils.parseColor(color, defaultColorRes)

    @JvmStatic
    fun applyGradient(
        drawable: GradientDrawable, @ColorInt startColor: Int, @ColorInt endColor: Int,
        orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): GradientDrawable = ViewUtils.createGradient(drawable, startColor, endColor, orientation, topLeft, topRight, bottomRight, bottomLeft)
}
