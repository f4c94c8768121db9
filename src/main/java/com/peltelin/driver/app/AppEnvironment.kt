package com.peltelin.driver.app

import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.R

/**
 * 应用环境: 品牌 (HH / KF) 与支付 key, 取自 res/values/app.xml
 */
object AppEnvironment {

    @JvmStatic
    fun getAppKey(): String = appContext.getString(R.string.app_env_app_key)

    @JvmStatic
    fun isKfStyle(): Boolean = appContext.resources.getBoolean(R.bool.app_env_kf_style)
}
