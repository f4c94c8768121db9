package com.didi.sdk.foundation.drn.util

import com.facebook.react.bridge.ReadableMap

/**
 * RN 参数转换
 */
object MapConverter {

    @JvmStatic
    fun toHashMap(map: ReadableMap): HashMap<String, Any?> {
        return HashMap(map.toHashMap())
    }
}
