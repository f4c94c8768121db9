package com.draberio.bundle.manager.utils

import com.didichuxing.apollo.sdk.Apollo

internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

internal const val APOLLO_DRN_INIT = "switch_drn_init"

internal fun isAllowBundleManagerInit() = Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).isEnabled()

internal fun getForeBackInterval(): Long {
    val foreBackToggle = Apollo.getToggle(APOLLO_DRN_INIT)
    return (foreBackToggle.config.getInt("update_polling_min_interval", 60) * 1000).toLong()
}

internal fun getPollingInterval(): Long {
    val pollingToggle = Apollo.getToggle(APOLLO_DRN_INIT)
    return (pollingToggle.config.getInt("update_polling_interval", 120) * 1000).toLong()
}
