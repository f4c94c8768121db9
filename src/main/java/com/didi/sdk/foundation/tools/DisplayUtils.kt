package com.didi.sdk.foundation.tools

import com.didi.sdk.tools.utils.ktx.appContext

/** Sizes from the app's resources. */
object DisplayUtils {

    /** The dimension resource in pixels. */
    @JvmStatic
    fun getDimension(resId: Int): Float = appContext.resources.getDimension(resId)
}
