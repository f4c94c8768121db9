package com.didi.sdk.foundation.storage.log

import android.util.Log
import com.didi.sdk.business.api.ApiLogger

/**
 * The storage module's log: to the app's logger, and to logcat as well when the caller asks for the system log.
 */
class Logger2 private constructor() {

    fun log(tag: String, msg: String, systemLog: Boolean) {
        if (systemLog) {
            Log.i(tag, msg)
        }
        ApiLogger.getInstance().info(tag, msg)
    }

    companion object {
        @JvmStatic
        val logger = Logger2()
    }
}
