package com.didi.sdk.foundation.net.core.initconfig

/**
 * 网络层的隐私规则：某个 url 的哪些请求头和参数要移除、哪些要添加。
 */
interface INetPrivacyParamStrategy {

    fun hasPrivacyHeaderConfig(url: String): Boolean

    fun shouldRemovePrivacyHeader(headerKey: String, url: String): Boolean

    fun getAddHeaderParam(url: String): MutableMap<String, Any?>

    fun hasPrivacyParamConfig(url: String): Boolean

    fun shouldRemovePrivacyParam(paramKey: String, url: String): Boolean

    fun getAddPrivacyParam(url: String): MutableMap<String, Any?>
}
