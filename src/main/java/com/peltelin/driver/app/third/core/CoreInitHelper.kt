package com.peltelin.driver.app.third.core

import android.app.Application
import com.didi.sdk.tools.utils.ktx.setupAppContext

/**
 * 基础模块初始化: 全局 Context
 */
object CoreInitHelper {

    @JvmStatic
    fun init(app: Application) {
        setupAppContext(app)
    }
}
