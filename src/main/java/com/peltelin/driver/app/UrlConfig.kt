package com.peltelin.driver.app

import com.peltelin.driver.R

/**
 * Addresses of the app's legal pages, from its settings (res/values/app_config.xml).
 */
object UrlConfig {

    @JvmStatic
    fun customerServiceUrl(): String = DriverApplication.getInstance().getString(R.string.app_config_customer_service_url)

    @JvmStatic
    fun privacyPolicyUrl(): String = DriverApplication.getInstance().getString(R.string.app_config_privacy_policy_url)
}
