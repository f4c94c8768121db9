package com.didi.sdk.foundation.tools

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Supplies the local broadcast manager for the shared context.
 */
internal object LocalBroadcastManagerGetter : () -> LocalBroadcastManager {

    override fun invoke(): LocalBroadcastManager {
        val context = AppGlobals.context
        return LocalBroadcastManager.getInstance(context)
    }
}
