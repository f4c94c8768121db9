/*
 * A function object that returns a new Handler bound to the main looper on every call.
 */
package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return getMainHandler()
    }

    fun getMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
