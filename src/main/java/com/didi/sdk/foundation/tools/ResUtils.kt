package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext

/** Resources of the app by id, server colours with a colour resource as fallback, and gradient backgrounds. */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = appContext.resources.getDimension(id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = ResourceUtils.dimenPx(id)

    /** [color] ("#RRGGBB" / "#AARRGGBB"), or the colour of [defaultColorRes] when it is empty or not a colour. */
    @JvmStatic
    @ColorInt
    fun parseColor(color: String?, @ColorRes defaultColorRes: Int): Int =
        color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }
            ?: ContextCompat.getColor(appContext, defaultColorRes)

    /** Fills [drawable] from [startColor] to [endColor] along [orientation], corners clockwise from top left. */
    @JvmStatic
    fun applyGradient(
        drawable: GradientDrawable, @ColorInt startColor: Int, @ColorInt endColor: Int,
        orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): GradientDrawable = drawable.apply {
        this.orientation = orientation
        colors = intArrayOf(startColor, endColor)
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}
