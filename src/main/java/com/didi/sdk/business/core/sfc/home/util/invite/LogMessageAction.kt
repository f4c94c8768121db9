/*
 * Wraps a message as a no-argument function that shows it as a toast when invoked.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.ToastHelper

class LogMessageAction(private val msg: String) : () -> Unit {
    override fun invoke() = logMessage()

    fun logMessage() {
        ToastHelper.getInstance().showToast(msg)
    }
}
