/*
 * Gives Java callers static access to shared app services: the application context, registration
 * of login-state listeners with the driver info service, and warning or debug logging through the
 * shared logger.
 */
package com.didi.sdk.foundation.tts

import android.content.Context

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.ktx.appContext

class SpiDepsApi {
    companion object {
        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            DriverInfoService.getInstance().addLoginStateChangedListener(listener)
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
