/*
 * Sets up the shared TrackManager. It reuses a TrackConfig from ApiFactory when one exists;
 * otherwise it builds one from ApiConfig's MAS and Omega hosts and an inline ParamProvider. Both
 * paths end by putting source_type 2 into the TrackManager params.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ApiFactory
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.TrackConfig
import com.didi.sdk.business.api.TrackManager
import kotlin.jvm.JvmStatic

object TrackInitHelper {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.peltelin.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        // 优先复用 ApiFactory 中已配置的 TrackConfig
        val existing = ApiFactory.getInstance().findTrackConfig(app)
        if (existing != null) {
            TrackManager.getInstance().setConfig(existing)
            // This line is needed because the early return skips the putParam call at the end of
            // the method.
            TrackManager.getInstance().putParam("source_type", 2)
            return
        }
        TrackManager.getInstance().config = TrackConfig.Builder()
            .setContext(app)
            .setMasHost(ApiConfig.getInstance().masHost)
            .setOmegaHost(ApiConfig.getInstance().omegaHost)
            .setParamProvider(object : TrackConfig.ParamProvider {
                override fun getCompanyId(): String {
                    return AppInfo.getInstance().companyId
                }

                override fun getPackageName(): String {
                    return AppInfo.getInstance().packageName
                }

                // Returns a fixed constant, while getPackageName reads AppInfo.
                override fun getVirtualPackageName(): String {
                    return OMEGA_VIRTUAL_PACKAGE_NAME
                }

                override fun getExtra(): String {
                    return ""
                }
            })
            .build()

        // Runs after the new config is assigned, in the same order as the reuse path.
        TrackManager.getInstance().putParam("source_type", 2)
    }

}
