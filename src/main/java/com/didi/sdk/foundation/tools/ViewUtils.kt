package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import android.widget.TextView
import com.didi.sdk.foundation.tts.SpiDepsApi

/**
 * View 相关工具: 颜色解析、渐变背景、尺寸
 */
object ViewUtils {

    /** [color] ("#RRGGBB"), or the colour resource [defaultRes] when it is empty or not a colour. */
    @JvmStatic
    @ColorInt
    fun parseColor(color: String?, @ColorRes defaultRes: Int): Int = color.toColorInt(defaultRes)

    /** A gradient over [colors] (colour strings; unparsable ones are transparent), corners in pixels. */
    @JvmStatic
    fun createGradient(
        drawable: GradientDrawable, colors: List<String>, orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): GradientDrawable {
        val ints = colors.map { runCatching { Color.parseColor(it) }.getOrDefault(Color.TRANSPARENT) }
        val pair = if (ints.size == 1) listOf(ints[0], ints[0]) else ints
        return drawable.applyGradient(pair.first(), pair.last(), orientation, topLeft, topRight, bottomRight, bottomLeft)
            .apply { if (pair.size > 2) this.colors = pair.toIntArray() }
    }

    @JvmStatic
    fun createGradient(
        drawable: GradientDrawable, @ColorInt startColor: Int, @ColorInt endColor: Int,
        orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): GradientDrawable = drawable.applyGradient(startColor, endColor, orientation, topLeft, topRight, bottomRight, bottomLeft)

    /** The dimension resource in pixels. */
    @JvmStatic
    fun dimenPx(@DimenRes resId: Int): Float = SpiDepsApi.getAppContext().resources.getDimension(resId)

    /** The colour of the resource [resId]. */
    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int = androidx.core.content.ContextCompat.getColor(SpiDepsApi.getAppContext(), resId)

    /** The dimension resource in whole pixels. */
    @JvmStatic
    fun getDimen(@DimenRes resId: Int): Int = SpiDepsApi.getAppContext().resources.getDimensionPixelSize(resId)

    /** A top-to-bottom gradient over [colors] with the corners rounded (pixels). */
    @JvmStatic
    fun applyRadii(
        drawable: GradientDrawable, colors: List<String>,
        topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float
    ): GradientDrawable = createGradient(
        drawable, colors, GradientDrawable.Orientation.TOP_BOTTOM, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
    )

    /** Shows a styled text (spans kept); null shows nothing. */
    @JvmStatic
    fun TextView.setRichText(text: CharSequence?) = TextViewUtils.setText(this, text)
}
