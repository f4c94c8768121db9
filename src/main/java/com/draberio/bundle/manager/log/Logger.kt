package com.draberio.bundle.manager.log

import android.util.Log

/**
 * bundle 管理 SDK 日志
 */
object Logger {
    private const val TAG = "DRN-BundleManager"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
