/*
 * Reads feature toggles and experiment parameters from ApolloSdk by key, falling back to defaults.
 */
package com.didi.speech.res.utils

import com.didichuxing.apollo.sdk.ApolloSdk
import org.json.JSONObject

object SpeechConfigUtil {
    fun allow(switchKey: String): Boolean = ApolloSdk.getToggle(switchKey).allow()
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val config = ApolloSdk.getToggle(switchKey).experiment ?: return defaultValue
        return config.getParam(key, defaultValue)
    }

    fun getParams(apolloKey: String?): JSONObject? {
        // With no experiment this returns an empty object, but an experiment without "params"
        // gives null.
        val config = ApolloSdk.getToggle(apolloKey).experiment ?: return JSONObject()
        return config.json.optJSONObject("params")
    }
}
