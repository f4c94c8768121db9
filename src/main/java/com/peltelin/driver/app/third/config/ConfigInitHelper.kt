package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.config.api.BizServerConfigBiz
import kotlin.jvm.JvmStatic

/**
 * 配置管理初始化
 */
object ConfigInitHelper {

    @JvmStatic
    fun init(app: Application) {
        BizServerConfigBiz.doGetConfig(ApiConfig.getInstance().apiV1DriverUrl, "dGetConfig/index")
    }
}
