package com.didi.sdk.foundation.drn.util

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * 构建返回给 JS 的结果：{code, msg, data}
 */
object ResponseUtil {

    @JvmStatic
    @JvmOverloads
    fun build(code: Int, msg: String, data: WritableMap? = null): WritableMap {
        val result = Arguments.createMap()
        result.putInt("code", code)
        result.putString("msg", msg)
        if (data != null) {
            result.putMap("data", data)
        }
        return result
    }
}
