package com.didi.speech.res.utils

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object SpeechConfigUtil {
    fun allow(switchKey: String): Boolean = Apollo.getToggle(switchKey).allow()
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val config = Apollo.getToggle(switchKey).config ?: return defaultValue
        return config.getParam(key, defaultValue)
    }

    fun getParams(apolloKey: String?): JSONObject? {
        val config = Apollo.getToggle(apolloKey).config ?: return JSONObject()
        return config.json.optJSONObject("params")
    }
}
