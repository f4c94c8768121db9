package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * The application context, for code that has none at hand.
 */
object AppGlobals {

    @JvmStatic
    val context: Context
        get() = appContext
}
