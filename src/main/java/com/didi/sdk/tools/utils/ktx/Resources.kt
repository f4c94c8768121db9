package com.didi.sdk.tools.utils.ktx

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun getString(@StringRes resId: Int): String = appContext.getString(resId)

fun dimenPx(@DimenRes resId: Int): Int = appResource.getDimensionPixelSize(resId)

/**
 * 颜色资源转 "#AARRGGBB"
 */
fun @receiver:ColorRes Int.colorHex(context: Context): String =
    String.format("#%08X", ContextCompat.getColor(context, this))

fun getColorString(@ColorRes resId: Int, context: Context): String = resId.colorHex(context)
