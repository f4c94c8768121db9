/*
 * Reads the Apollo toggles that decide whether the bundle manager may initialize, and the two
 * polling intervals in milliseconds.
 */
package com.draberio.bundle.manager.utils

import com.didichuxing.apollo.sdk.ApolloSdk

internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

internal const val APOLLO_DRN_INIT = "switch_drn_init"

internal fun isAllowBundleManagerInit() = ApolloSdk.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()

internal fun getForeBackInterval(): Long {
    val foreBackToggle = ApolloSdk.getToggle(APOLLO_DRN_INIT)
    // The parameter is in seconds and is scaled to milliseconds, so the default of 60 gives 60000.
    return (foreBackToggle.experiment.getParam("update_polling_min_interval", 60) * 1000).toLong()
}

internal fun getPollingInterval(): Long {
    val pollingToggle = ApolloSdk.getToggle(APOLLO_DRN_INIT)
    // The default of 120 seconds gives 120000 ms.
    return (pollingToggle.experiment.getParam("update_polling_interval", 120) * 1000).toLong()
}
