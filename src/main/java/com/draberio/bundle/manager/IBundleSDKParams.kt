package com.draberio.bundle.manager

/**
 * 接入方提供给 bundle 管理 SDK 的参数
 */
interface IBundleSDKParams {
    fun getInterfaceVersion(): String
    fun getAccessKeyId(): Int
    fun getRNVersion(): String
    fun getToken(): String
    fun getCityId(): Int
    fun getAppVersion(): String
    fun getExtraParams(): MutableMap<String, Any?>
}
