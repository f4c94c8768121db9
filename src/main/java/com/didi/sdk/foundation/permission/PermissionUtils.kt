package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

object PermissionUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)
}
