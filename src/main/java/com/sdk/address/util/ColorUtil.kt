package com.sdk.address.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * 修改stroke颜色
 */
fun <T : GradientDrawable> T.setStrokeColor(width: Int, color: String?) {
    // The matchColor check is needed because parseColor returns -1 (opaque white) for bad input,
    // which would otherwise be applied as a real stroke.
    parseColor(color).let {
        if (matchColor(color)) {
            this.setStroke(width, it)
        }
    }
}

/**
 * 修改背景色
 */
fun <T : GradientDrawable> T.setColor(color: String?) {
    parseColor(color).let {
        if (matchColor(color)) {
            this.setColor(it)
        }
    }
}

fun <T : TextView> T.setTColor(color: String?) {
    parseColor(color).let {
        if (matchColor(color)) {
            this.setTextColor(it)
        }
    }
}

/**
 * 16进制颜色转换 ARGB
 */
fun parseColor(color: String?): Int {
    // -1 is returned whenever the string does not match.
    var parsedColor = -1
    tryCatch {
        if (matchColor(color)) {
            parsedColor = Color.parseColor(color)
        }
    }
    return parsedColor
}

/**
 * Swallows any Exception from the block, so callers continue with whatever state the block left.
 */
fun tryCatch(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Exception) {
    }
}

fun matchColor(color: String?): Boolean {

    // Accepts only #RRGGBB or #AARRGGBB hex, e.g. "#FF0000" is true while "red", "#FFF" and null
    // are false.
    return color?.matches(Regex("^#([0-9a-fA-F]{6})$")) == true
            || color?.matches(Regex("^#([0-9a-fA-F]{8})$")) == true
}
