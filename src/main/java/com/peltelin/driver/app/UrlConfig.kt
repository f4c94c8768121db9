package com.peltelin.driver.app

import com.peltelin.driver.R

/**
 * App 法律条款页面的地址，取自配置（res/values/app_config.xml）。
 */
object UrlConfig {

    @JvmStatic
    fun customerServiceUrl(): String = DriverApplication.getInstance().getString(R.string.app_config_customer_service_url)

    @JvmStatic
    fun privacyPolicyUrl(): String = DriverApplication.getInstance().getString(R.string.app_config_privacy_policy_url)
}
