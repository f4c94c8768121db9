/*
 * Adapts a BundleManagementModuleConfig to the IBundleSDKParams interface that the bundle manager
 * reads. The access key id, token, city id, app version and extra parameters are read from the
 * config on each call. The interface version and RN version are fixed strings that ignore the
 * config.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.draberio.bundle.manager.IBundleSDKParams

class BundleSDKParamsImpl (val config: BundleManagementModuleConfig): IBundleSDKParams {
    override fun getInterfaceVersion(): String {
        return "1.0.0"
    }

    override fun getAccessKeyId(): Int {
        return config.accessKeyId
    }

    override fun getRNVersion(): String {
        return "0.7403.303"
    }

    override fun getToken(): String {
        return config.token
    }

    override fun getCityId(): Int {
        return config.cityId
    }

    override fun getAppVersion(): String {
        return config.appVersion
    }

    override fun getExtraParams(): MutableMap<String, Any?> {
        return config.extraParams
    }
}
