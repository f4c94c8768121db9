package com.didi.nav.driving.sdk.storage

import com.didi.nav.driving.sdk.params.DrivingParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelfDrivingPrefsTest {

    @Test
    fun voiceAssistCountersArePerUserAndHotActivityPerCity() {
        val app = RuntimeEnvironment.getApplication()
        SelfDrivingPrefs.getInstance(app).clear() // the singleton may hold an earlier test's Application
        val prefs = SelfDrivingPrefs.getInstance(app)
        prefs.setPrefix("u1")
        prefs.setVoiceAssistUsed(true)
        prefs.setGuideShowTimes(2)
        prefs.setPrefix("u2")
        assertFalse(prefs.isVoiceAssistUsed)
        prefs.setPrefix("u1")
        assertTrue(prefs.isVoiceAssistUsed)
        assertEquals(2, prefs.guideShowTimes)

        DrivingParams.getInstance().city = DrivingParams.City(1, "北京")
        prefs.setHotActivityShowTimes(3)
        DrivingParams.getInstance().city = DrivingParams.City(2, "上海")
        assertEquals(0, prefs.hotActivityShowTimes)
        DrivingParams.getInstance().city = DrivingParams.City(1, "北京")
        assertEquals(3, prefs.hotActivityShowTimes)
        prefs.clear()
    }
}
