package com.didi.sdk.foundation.tools

import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)
}
