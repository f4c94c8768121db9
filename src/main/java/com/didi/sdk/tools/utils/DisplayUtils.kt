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

    /** dimen 资源对应的像素值。 */
    @JvmStatic
    fun getDimension(resId: Int): Float = appContext.resources.getDimension(resId)

    /** dp 转像素，四舍五入。 */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
