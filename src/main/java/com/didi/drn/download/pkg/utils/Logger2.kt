package com.didi.drn.download.pkg.utils

import android.util.Log
import com.didi.drn.download.pkg.TAG

/**
 * 下载模块日志
 */
object Logger2 {
    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
