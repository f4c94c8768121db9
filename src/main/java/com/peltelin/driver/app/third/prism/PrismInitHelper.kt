/*
 * Gives Prism the app's package name and ApiConfig's Omega host, then initializes it with the
 * Application.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.xiaojuchefu.prism.tool.Prism
import kotlin.jvm.JvmStatic

object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        val omegaHost = com.didi.sdk.business.api.ApiConfig.getInstance().omegaHost
        Prism.setOmegaHost(omegaHost)
        Prism.init(app)
    }
}
