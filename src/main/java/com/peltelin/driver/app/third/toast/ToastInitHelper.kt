package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.model.toast.ToastConfig
import kotlin.jvm.JvmStatic

/**
 * ToastHelper初始化
 */
object ToastInitHelper {

    private const val TAG: String = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastHelper.getInstance().setConfig(ToastConfig.Builder().setApp(app).setToastStyle(2).build())
    }
}
