package com.didi.sdk.tools.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import com.didi.sdk.tools.utils.ktx.appContext

object DisplayUtils {

    /**
     * 屏幕的显示参数 (density 等)
     */
    @JvmStatic
    val instance: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    /** The dimension resource in pixels. */
    @JvmStatic
    fun getDimension(resId: Int): Float = appContext.resources.getDimension(resId)

    /** These dp in pixels, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
