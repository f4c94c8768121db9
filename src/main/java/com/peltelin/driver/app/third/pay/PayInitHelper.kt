/*
 * Registers a parameter provider with the shared ApiParams instance. The provider supplies the
 * key, source, host and platform, and reads them from app state each time they are requested.
 */
package com.peltelin.driver.app.third.pay

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ApiParams
import com.didi.sdk.business.api.ApiProvider
import com.didi.sdk.business.api.AppInfo
import com.peltelin.driver.app.AppEnvironment
import kotlin.jvm.JvmStatic

object PayInitHelper{

    @JvmStatic
    fun init(app: Application) {
        ApiParams.getInstance().setParamsProvider(object : ApiProvider.Params{
            override fun getKey(): String {
                return AppEnvironment.getAppKey()
            }

            override fun getSource(): String {
                // The app id fills the middle slot, so an app id of 7 yields "101-7-001".
                return String.format("101-%s-001", AppInfo.getInstance().getAppId())
            }

            override fun getHost(): String {
                return ApiConfig.getInstance().getPayHost()
            }

            override fun getPlatform(): Int {
                return 2
            }
        })
    }
}
