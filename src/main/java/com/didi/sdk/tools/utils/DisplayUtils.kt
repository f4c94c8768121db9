package com.didi.sdk.tools.utils

import android.content.res.Resources
import android.util.DisplayMetrics

object DisplayUtils {

    /**
     * 屏幕的显示参数 (density 等)
     */
    @JvmStatic
    val instance: DisplayMetrics
        get() = Resources.getSystem().displayMetrics
}
