package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ApiLogger

/**
 * push 模块日志
 */
object PushLogger {

    @JvmStatic
    fun info(tag: String, msg: String) {
        ApiLogger.getInstance().info(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        ApiLogger.getInstance().error(tag, msg)
    }
}
