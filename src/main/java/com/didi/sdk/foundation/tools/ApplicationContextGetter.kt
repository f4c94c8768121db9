/*
 * Exposes ApplicationDelegate's context as a no-argument function object.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

/**
 * Supplies the application context.
 */
internal object ApplicationContextGetter : () -> Context {

    override fun invoke(): Context {
        return ApplicationDelegate.getContext()
    }
}
