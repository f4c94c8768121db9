package com.didi.sdk.business.core.setting

import com.didi.sdk.business.core.setting.common.SettingTracker
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingTrackerTest {

    @Test
    fun switchClickIsTrackedWithItsState() {
        SettingTracker.trackSwitchClick(true)
        val event = OmegaSDK.getEvents().last()
        assertEquals("hh_setting_switch_ck", event.id)
        assertEquals(1, event.attrs["state"])
        assertEquals("settings", event.attrs["page"])
    }
}
