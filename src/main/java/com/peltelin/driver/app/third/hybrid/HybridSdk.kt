package com.peltelin.driver.app.third.hybrid

import android.app.Application

/**
 * HybridSdk 初始化
 */
object HybridSdk {

    @JvmStatic
    fun init(app: Application) {
    }
}
