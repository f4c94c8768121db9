package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.tools.utils.ktx.appContext

/** Views, texts and sizes from the app's resources. */
object ResourceTools {

    @JvmStatic
    fun inflate(layoutId: Int): View = LayoutInflater.from(appContext).inflate(layoutId, null, false)

    @JvmStatic
    fun getString(resId: Int): String = appContext.getString(resId)

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = appContext.resources.getDimensionPixelSize(resId)
}
