/*
 * Function object that returns ApplicationDelegate's context, for callers expecting a () ->
 * Context.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

/**
 * Supplies the application context.
 */
internal object ContextProvider : () -> Context {

    override fun invoke(): Context {
        return ApplicationDelegate.getContext()
    }
}
