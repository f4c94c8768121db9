package com.didi.map.setting.sdk.extrastorage

import androidx.fragment.app.FragmentActivity
import com.didi.map.setting.sdk.MapSettingNavigationActivity
import com.didi.map.setting.sdk.MapSettingSelectedActivity
import com.didi.map.setting.sdk.SettingStore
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
    fun driverInfoAndSettingsAreKeptPerPageType() {
        ExtraStorage(app, 1).apply {
            addExtraDriverInfo("d1", 260, null, "tok", 1, "6.2.0")
            setVoiceEnabled(false)
        }
        val again = ExtraStorage(app, 1)
        with(again.businessSetting) {
            assertEquals("", phone)
            assertEquals("tok", token)
            assertEquals("6.2.0", appVersion)
        }
        assertFalse(again.isVoiceEnabled)
        assertTrue(ExtraStorage(app, 2).isVoiceEnabled)

        SettingStore(app, 1).apply {
            put(7, 1)
            setIndex(1, 2)
        }
        assertTrue(again.isSet(7))
        assertEquals(1, again.level)
        assertEquals(2, again.index)
        assertTrue(again.hasKey(2))
        assertFalse(ExtraStorage(app, 2).hasKey(2))
    }

    @Test
    fun settingPageOpensByKind() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val storage = ExtraStorage(app, 3)
        storage.openSettingPage(activity, 1)
        assertEquals(MapSettingSelectedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        storage.openSettingPage(activity, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MapSettingNavigationActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("page_type", 0))
    }
}
