package com.didi.tools.performance

import android.os.Looper
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didi.tools.performance.safemode.SafetyModeMonitor
import com.didi.tools.performance.util.SpeedPrefs
import com.didi.tools.performance.launch.LaunchMonitor
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedMonitorTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() = ApolloSdk.removeToggle("app_speed_monitor")

    @Test
    fun hookErrorIsReportedOncePerInstall() {
        val before = OmegaSDK.getEvents().count { it.id == "tech_hook_io_thread_error" }
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        val sent = OmegaSDK.getEvents().filter { it.id == "tech_hook_io_thread_error" }
        assertEquals(before + 1, sent.size)
        assertEquals(true, sent.last().attrs["allow"])
    }

    @Test
    fun speedMonitorReadsLastRunsSettingsThenStoresApollos() {
        SpeedPrefs.getInstance(app).setBoolean(SpeedPrefs.KEY_LAUNCH_SPEED_ENABLE, true)
        ApolloSdk.setToggle("app_speed_monitor", true, mapOf("is_page_speed_enable" to "1", "page_config" to "{\"home\":800}"))

        SafetyModeMonitor.getInstance().initialize(app)
        assertTrue(SafetyModeMonitor.launchSpeedEnable)
        assertFalse(SafetyModeMonitor.pageSpeedEnable)
        assertEquals(LaunchKeys.LAUNCH_MODE_SELF, LaunchMonitor.launchInfo[LaunchKeys.KEY_LAUNCH_MODE])
        assertFalse(SpeedPrefs.getInstance(app).contains(SpeedPrefs.KEY_LAUNCH_SPEED_ENABLE))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(SpeedPrefs.getInstance(app).getBoolean(SpeedPrefs.KEY_PAGE_SPEED_ENABLE, false))
        assertEquals("{\"home\":800}", SpeedPrefs.getInstance(app).getString(SpeedPrefs.KEY_NET_CONFIG, ""))
    }
}
