/*
 * Sets UpgradeManager's config: ApiFactory's config when one is found for the app, otherwise a
 * local adapter whose only override is the host.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.ApiFactory
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import kotlin.jvm.JvmStatic

object UpgradeInitHelper {

    @JvmStatic
    fun init(app: Application) {
        val upgradeConfig = ApiFactory.getInstance().findUpgradeConfig(app)
        if (upgradeConfig != null) {
            UpgradeManager.getInstance().config = upgradeConfig
            return
        }

        UpgradeManager.getInstance().config = UpgradeConfigImpl()
    }

    /**
     * Upgrade config
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {

        /**
         * Every other setting is inherited unchanged from SimpleUpgradeConfigAdapter.
         */
        override fun getHost(): String? {
            return "https://apm.example"
        }

    }

    /**
     * Holds the same string that getHost returns, but the override writes its own literal instead
     * of reading this constant.
     */
    const val API_HOST = "https://apm.example"
}
