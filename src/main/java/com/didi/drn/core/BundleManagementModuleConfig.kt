package com.didi.drn.core

/**
 * bundle 管理模块的接入配置
 */
class BundleManagementModuleConfig(
    val accessKeyId: Int,
    val token: String,
    val cityId: Int,
    val appVersion: String,
    val extraParams: MutableMap<String, Any?> = mutableMapOf()
)
