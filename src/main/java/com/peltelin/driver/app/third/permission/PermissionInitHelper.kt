package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import kotlin.jvm.JvmStatic

object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PermissionReporter.getInstance().setConfig(
                PermissionConfig.Builder().setApp(app)
                .setType(2)
                .setCallback(object : PermissionConfig.Callback {
                    override fun onResult() {
                        CarStatusApi.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.getOnlineState())
                    }
                })
                .build())
    }
}
