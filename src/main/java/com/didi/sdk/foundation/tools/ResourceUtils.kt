package com.didi.sdk.foundation.tools

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 资源工具: 字符串、颜色字符串解析与尺寸
 */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)

    /** [color] ("#RRGGBB" / "#AARRGGBB"), or [default] when it is empty or not a colour. */
    @JvmStatic
    @JvmOverloads
    @ColorInt
    fun parseColor(color: String?, @ColorInt default: Int = Color.TRANSPARENT): Int =
        color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() } ?: default

    @JvmStatic
    fun dimenPx(@DimenRes resId: Int): Int = appContext.resources.getDimensionPixelSize(resId)
}
