/*
 * Strips the headers or params that the privacy rule marks for a URL. When filtering does not
 * apply, the input map itself is returned.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetConfig

/**
 * 根据隐私配置移除 Header
 */
fun removePrivacyHeader(headers: Map<String, Any?>?, url: String): Map<String, Any?>? {
    // The early exits return the caller's map unchanged in these cases: a null map, privacy
    // disabled, no config or rule, or a URL without header config. Only past these checks is a new
    // map built.
    if (headers == null) return headers
    if (!NetConfig.get().isPrivacyEnabled()) return headers
    val privacyConfig = NetConfig.get().getPrivacyConfig()
    val rule = privacyConfig?.getRule() ?: return headers
    if (!rule.hasPrivacyHeaderConfig(url)) return headers

    // A LinkedHashMap keeps the surviving entries in the input's iteration order; for example,
    // keys a, b, c with b removed gives a, c.
    val result = LinkedHashMap<String, Any?>()
    headers.forEach { (key, value) ->
        if (!rule.shouldRemovePrivacyHeader(key, url)) {
            result[key] = value
        }
    }
    return result
}

/**
 * 根据隐私配置移除 Param
 */
fun removePrivacyParam(params: Map<String, Any?>?, url: String): Map<String, Any?>? {
    if (params == null) return params
    if (!NetConfig.get().isPrivacyEnabled()) return params
    val privacyConfig = NetConfig.get().getPrivacyConfig()
    val rule = privacyConfig?.getRule() ?: return params
    // These are the same early exits as for headers, but the URL is checked against the param
    // config.
    if (!rule.hasPrivacyParamConfig(url)) return params

    val result = LinkedHashMap<String, Any?>()
    params.forEach { (key, value) ->
        if (!rule.shouldRemovePrivacyParam(key, url)) {
            result[key] = value
        }
    }
    return result
}
