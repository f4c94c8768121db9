package com.didi.sdk.foundation.tools

import androidx.annotation.DimenRes

/** Resources by id for the SFC pages: the same helper as [ResourceUtils]. */
object ResUtils {

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = ResourceUtils.dimenPx(id)
}
