package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.KVStorageServiceProvider

object ServingRecoverControlApollo {

    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage: KVStorageServiceProvider.Storage =
        KVStorageService.getInstance().getStorage("serving_recover_switch")
    private val mServingRecoverControl: Boolean = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)
    private val mDuration: Int = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, 10)

    init {
        ApolloConfigService.getInstance()
            .registerListener("hhdriver_serving_recover_order_report_switch") { apolloSdk ->
                // Persist the remote switch; the cached values above are read only once
                if (apolloSdk != null && apolloSdk.isEnable) {
                    mServingRecoverStorage.put(SERVING_RECOVER_SWITCH, true)
                    mServingRecoverStorage.put(SERVING_RECOVER_DURATION, apolloSdk.config.getIntValue("duration", 10))
                } else {
                    mServingRecoverStorage.put(SERVING_RECOVER_SWITCH, false)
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
