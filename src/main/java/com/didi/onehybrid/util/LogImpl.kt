package com.didi.onehybrid.util

import android.util.Log

object LogImpl {
    private const val TAG = "OneHybrid"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
