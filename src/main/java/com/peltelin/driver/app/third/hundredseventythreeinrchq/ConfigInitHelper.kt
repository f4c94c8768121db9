package com.peltelin.driver.app.third.hundredseventythreeinrchq

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.HttpRequest
import kotlin.jvm.JvmStatic

/**
 * 配置管理初始化
 */
object ConfigInitHelper {

    @JvmStatic
    fun init(app: Application) {
        ConfigManager.getInstance().fetch(HttpRequest.Builder().setApp(app).setBaseUrl(ApiConfig.getInstance().apiV1DriverUrl).setPath("dGetConfig/index").build())
    }
}
