/*
 * Provides a remotely toggled on/off switch and a duration for serving-order recovery, both kept
 * in key-value storage. The switch and duration are read from storage once, when the object is
 * first used. The toggle listener registered in the init block then writes new remote values back
 * to storage. As a result, the getters return the values that were stored before this run.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.api.KVStorageServiceProvider

object ServingRecoverControlApollo {

    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage: KVStorageServiceProvider.KVStorage =
        KVStorageServiceManager.getInstance().getStorage("serving_recover_switch")
    private val mServingRecoverControl: Boolean = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)
    /**
     * Defaults to 10 when nothing has been stored yet, as on a first run.
     */
    private val mDuration: Int = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, 10)

    init {
        ApolloConfigService.getInstance()
            .addToggleListener("hhdriver_serving_recover_order_report_switch") { apolloSdk ->
                // Persist the remote switch; the cached values above are read only once
                if (apolloSdk != null && apolloSdk.allow()) {
                    mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, true)
                    mServingRecoverStorage.putInt(SERVING_RECOVER_DURATION, apolloSdk.experiment.getParam("duration", 10))
                } else {
                    // Only the switch is cleared here; the last stored duration is kept.
                    mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, false)
                }
            }
    }

    fun getServingRecoverControl(): Boolean {
        return mServingRecoverControl
    }

    fun getServingRecoverDuration(): Int {
        return mDuration
    }
}
