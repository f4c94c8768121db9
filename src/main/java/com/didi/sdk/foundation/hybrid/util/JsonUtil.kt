package com.didi.sdk.foundation.hybrid.util

import org.json.JSONObject

class JsonUtil {
    companion object {
        // Copies all keys of src into a new object and adds the extras pair; null if anything fails.
        @JvmStatic
        fun copyFrom(
            src: JSONObject?,
            extras: Pair<String, Any?>
        ):JSONObject? {
            return try {
                val newJson = JSONObject()
                src?.keys()?.let {
                    while (it.hasNext()) {
                        val key = it.next()
                        newJson.put(key, src.opt(key))
                    }
                }
                newJson.put(extras.first, extras.second)
                newJson
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        fun toString(json: JSONObject?): String? {
            return json?.toString()
        }
    }
}
