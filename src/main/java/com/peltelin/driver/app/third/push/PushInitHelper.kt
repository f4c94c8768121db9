package com.peltelin.driver.app.third.push

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.business.api.host.HostInfoHolder
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.push.PushIdParams
import com.didi.sdk.foundation.push.PushParams
import com.peltelin.driver.R
import kotlin.jvm.JvmStatic

/**
 * push 初始化：push 域名取系统属性 push.host，否则取配置 push_host；登录后连接，登出后断开
 */
object PushInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    @JvmStatic
    fun init(app: Application) {
        PushManager.getInstance().setConfig(PushConfig.build {
            app(app)
            pushHost(System.getProperty("push.host", app.getString(R.string.push_host)))
            needHandleKickOffError(true)
            callback(object : PushConfig.Callback {
                override fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? = null

                override fun getExtraPushUploadParams(): Map<String, Any?> = ApiConfig.getInstance().commonParams
            })
        })
        PushIdParams.appId = AppInfo.getInstance().appId
        PushParams.channel = HostInfoHolder.getInstance().channel ?: ""
        onLoginStateChanged(DriverInfoService.getInstance().isLogin)
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        PushIdParams.ticket = UserInfo.getInstance().ticket ?: ""
        PushParams.cityId = CityInfo.getInstance().cityId.toString()
        if (isLogin) PushManager.getInstance().start() else PushManager.getInstance().stop()
    }
}
