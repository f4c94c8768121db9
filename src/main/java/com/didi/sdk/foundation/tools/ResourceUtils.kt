package com.didi.sdk.foundation.tools

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.didi.sdk.foundation.tts.SpiDepsApi

/**
 * 资源工具: 颜色字符串解析与尺寸
 */
object ResourceUtils {

    /** [color] ("#RRGGBB" / "#AARRGGBB"), or [default] when it is empty or not a colour. */
    @JvmStatic
    @JvmOverloads
    @ColorInt
    fun parseColor(color: String?, @ColorInt default: Int = Color.TRANSPARENT): Int =
        color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() } ?: default

    @JvmStatic
    fun dimenPx(@DimenRes resId: Int): Int = SpiDepsApi.getAppContext().resources.getDimensionPixelSize(resId)
}
