package com.didi.sdk.foundation.tools

/**
 * Supplies whether the app is in the foreground.
 */
internal object ForegroundStateGetter : () -> Boolean {

    override fun invoke(): Boolean {
        return ApplicationDelegate.isForeground()
    }
}
