package com.didi.map.setting.sdk.extrastorage

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.didi.map.setting.sdk.MapSettingNavigationActivity
import com.didi.map.setting.sdk.MapSettingSelectedActivity
import com.didi.map.setting.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtraStorageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun driverInfoIsKeptPerPageType() {
        ExtraStorage(app, 1).addExtraDriverInfo("d1", 260, null, "tok", 1, "6.2.0")
        with(ExtraStorage(app, 1).businessSetting) {
            assertEquals("", phone)
            assertEquals("tok", token)
            assertEquals("6.2.0", appVersion)
        }
    }

    @Test
    fun settingPagesShowAndChangeTheSettingsOfTheirPageType() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val storage = ExtraStorage(app, 3)
        storage.openSettingPage(home, 0)
        val navigation = Robolectric.buildActivity(MapSettingNavigationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val voice = navigation.findViewById<CompoundButton>(R.id.map_setting_voice)
        assertTrue(voice.isChecked)
        voice.performClick()
        navigation.findViewById<CompoundButton>(R.id.map_setting_night_mode).performClick()
        storage.openSettingPage(home, 1)
        val selected = Robolectric.buildActivity(MapSettingSelectedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        (selected.findViewById<RadioGroup>(R.id.map_setting_apps).getChildAt(2) as RadioButton).performClick()

        with(ExtraStorage(app, 3)) {
            assertFalse(isVoiceEnabled)
            assertTrue(isNightMode)
            assertTrue(isSet(MapSettingNavigationActivity.KEY_NIGHT_MODE))
            assertEquals(2, level)
            assertEquals("com.baidu.BaiduMap", navigationAppName)
            assertEquals(2, index)
            assertTrue(hasKey(2))
        }
        assertFalse(ExtraStorage(app, 2).hasKey(2))
    }
}
