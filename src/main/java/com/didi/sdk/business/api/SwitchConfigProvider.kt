package com.didi.sdk.business.api

import android.provider.Settings
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * The device's location switch: its state ([LocationToggleDef]) read from the system's location mode.
 */
class SwitchConfigProvider private constructor() {

    @LocationToggleDef.ToggleState
    @Suppress("DEPRECATION")
    fun getState(): Int = Settings.Secure.getInt(
        appContext.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF
    )

    companion object {
        @JvmStatic
        val instance = SwitchConfigProvider()
    }
}
