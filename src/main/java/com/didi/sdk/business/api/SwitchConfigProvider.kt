package com.didi.sdk.business.api

import android.provider.Settings
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 设备定位开关：其状态（[LocationToggleDef]）取自系统定位模式。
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
