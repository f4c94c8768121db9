package com.didi.sdk.foundation.tts

import android.content.Context

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.LoginStateManager

class SpiDepsApi {
    companion object {
        @JvmStatic
        fun getAppContext(): Context = ContextProviderService.getInstance().appContext

        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            LoginStateManager.getInstance().addLoginStateChangedListener(listener)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            ApiLogger.getInstance().debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            ApiLogger.getInstance().warning(msg, throwable)
        }
    }
}
