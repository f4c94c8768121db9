/*
 * Holds a persisted on/off flag for mode-setting control, kept in key-value storage and updated by
 * a remote toggle listener. The returned value is fixed when the object first initializes.
 */
package com.didi.sdk.business.core.modesettings.config

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.IToggle

object ModeSettingControl {
    private const val MODE_SETTING_CONTROL_KEY = "MODE_SETTING_CONTROL"

    private val modeSettingStorage = KVStorageServiceManager.getInstance().getStorage("mode_setting_control")

    // Read once at startup; toggle changes are only stored and apply from the next start.
    private val controlEnabled = modeSettingStorage.getBoolean(MODE_SETTING_CONTROL_KEY, false)

    /**
     * This runs after controlEnabled is initialized, so toggle results delivered during this run
     * change only storage, never the returned value.
     */
    init {
        ApolloConfigService.getInstance().addToggleListener("hhdriver_mode_setting_control") {
            syncControlState(it)
        }
    }

    private fun syncControlState(apolloResult: IToggle?) {
        // A null toggle and allow() returning false both store false, so true is written only when
        // the toggle explicitly allows.
        if (apolloResult?.allow() != true) {
            modeSettingStorage.putBoolean(MODE_SETTING_CONTROL_KEY, false)
        } else {
            modeSettingStorage.putBoolean(MODE_SETTING_CONTROL_KEY, true)
        }
    }

    fun getControlEnabled(): Boolean {
        return controlEnabled
    }

}
