package com.peltelin.driver.util

import com.didi.sdk.tools.utils.ktx.appContext

object DisplayUtils {

    /** These dp in pixels, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
