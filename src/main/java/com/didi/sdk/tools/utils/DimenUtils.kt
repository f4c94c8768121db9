package com.didi.sdk.tools.utils

import android.content.res.Resources
import android.util.TypedValue

object DimenUtils {

    /**
     * dp 转 px
     */
    @JvmStatic
    fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()
}
