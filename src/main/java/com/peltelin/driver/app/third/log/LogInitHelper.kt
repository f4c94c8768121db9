/*
 * Sets up the shared ApiLogger at app start. It uses a LogConfig that ApiFactory finds for this
 * Application when there is one; otherwise it builds a config from the common app params, the
 * crash session's user and token, and a callback that builds crash messages.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.ApiFactory
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CrashSession
import com.didi.sdk.business.api.LogConfig
import com.peltelin.driver.util.AppUtils
import kotlin.jvm.JvmStatic

object LogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // 优先复用 ApiFactory 中已配置的 LogConfig
        val existing = ApiFactory.getInstance().findLogConfig(app)
        // The early return means the builder below runs only when ApiFactory returned null.
        if (existing != null) {
            ApiLogger.getInstance().init(existing)
            return
        }
        ApiLogger.getInstance().init(
            LogConfig.Builder()
                .setContext(app)
                .setParams(AppInfo.getInstance().commonParams)
                .setUrl("https://catchdata.example/")
                .setUid(CrashSession.getInstance().userId ?: "")
                .setToken(CrashSession.getInstance().token ?: "")
                .setCrashMessageProvider { throwable: Throwable? ->
                    AppUtils.createCrashMessage(app, throwable)
                }
                .build()
        )
    }

}
