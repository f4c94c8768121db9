package com.peltelin.driver.app.third.service

import android.app.Application

/**
 * 服务模块初始化
 */
object ServiceInitHelper {

    @JvmStatic
    fun init(app: Application) {
    }
}
