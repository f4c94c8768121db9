package com.didi.sdk.foundation.net.core.initconfig

/**
 * The privacy rule of the net layer: which headers and params of a url are removed, and which are added.
 */
interface INetPrivacyParamStrategy {

    fun hasPrivacyHeaderConfig(url: String): Boolean

    fun shouldRemovePrivacyHeader(headerKey: String, url: String): Boolean

    fun getAddHeaderParam(url: String): MutableMap<String, Any?>

    fun hasPrivacyParamConfig(url: String): Boolean

    fun shouldRemovePrivacyParam(paramKey: String, url: String): Boolean

    fun getAddPrivacyParam(url: String): MutableMap<String, Any?>
}
