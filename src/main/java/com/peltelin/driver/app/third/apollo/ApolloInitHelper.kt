/*
 * Registers itself for driver login changes, then sets up the Apollo config service with a fixed
 * root URL, namespace and a parameter provider. On every login or logout it asks the service to
 * refresh, so config can follow the new driver data.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    // Apollo 服务根地址
    private const val BASE_URL = "https://as.config.example/"
    // 命名空间
    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app: Application) {
        DriverInfoService.getInstance().addLoginStateChangedListener(this)

        ApolloConfigService.getInstance().init(
            ApolloConfig.Builder()
                .context(app)
                .baseUrl(BASE_URL)
                .namespace(NAMESPACE)
                .paramsProvider {
                    // The map is rebuilt on each provider call, so it reflects current driver
                    // state; null car level or registered city become empty strings, while the
                    // other values are passed as returned.
                    mapOf<String, Any?>(
                        "model" to DeviceInfo.getInstance().getModel(),

                        "car_level" to (DriverInfoService.getInstance().getCarLevel() ?: ""),

                        "registered_city" to (DriverInfoService.getInstance().getRegisteredCity() ?: ""),

                        "app_id" to AppInfo.getInstance().getAppId(),
                        "company_id" to AppInfo.getInstance().getCompanyId(),
                        "package_name" to AppInfo.getInstance().getPackageName(),

                        "pid" to DriverInfoService.getInstance().getPid()
                    )
                }
                .build()
        )
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        // Runs for both true and false, so logout also triggers a refresh.
        ApolloConfigService.getInstance().refresh()
    }
}
