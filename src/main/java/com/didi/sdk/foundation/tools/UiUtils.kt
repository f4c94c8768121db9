package com.didi.sdk.foundation.tools

import androidx.annotation.DimenRes

/** Sizes for views. */
object UiUtils {

    /** The dp dimension resource [resId] in pixels. */
    @JvmStatic
    fun dp2px(@DimenRes resId: Int): Int = ResourceUtils.dimenPx(resId)
}
