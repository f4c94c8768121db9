package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.foundation.tts.SpiDepsApi

/** The colour this string names ("#RRGGBB" / "#AARRGGBB"), or the colour resource [default] when it names none. */
@ColorInt
fun String?.toColorInt(@ColorRes default: Int): Int =
    this?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }
        ?: ContextCompat.getColor(SpiDepsApi.getAppContext(), default)

/** These dp in pixels. */
fun Float.dpToPx(): Float = this * SpiDepsApi.getAppContext().resources.displayMetrics.density

/** Fills the drawable with a gradient from [startColor] to [endColor] and rounds its corners (pixels). */
fun GradientDrawable.applyGradient(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    orientation: GradientDrawable.Orientation,
    topLeftRadius: Float,
    topRightRadius: Float,
    bottomRightRadius: Float,
    bottomLeftRadius: Float
): GradientDrawable = apply {
    this.orientation = orientation
    colors = intArrayOf(startColor, endColor)
    cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
    )
}

/** The dimension resource in pixels. */
fun getDimen(@androidx.annotation.DimenRes resId: Int): Float = ViewUtils.dimenPx(resId)

/** Fills the drawable with a gradient over [colors] (colour strings) and rounds its corners (pixels); no colours: unchanged. */
fun GradientDrawable.applyGradient(
    colors: List<String>?,
    orientation: GradientDrawable.Orientation,
    topLeftRadius: Float,
    topRightRadius: Float,
    bottomRightRadius: Float,
    bottomLeftRadius: Float
): GradientDrawable = if (colors.isNullOrEmpty()) this
else ViewUtils.createGradient(this, colors, orientation, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
