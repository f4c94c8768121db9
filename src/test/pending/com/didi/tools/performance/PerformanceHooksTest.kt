package com.didi.tools.performance

import android.os.Build
import android.os.Looper
import com.didi.tools.jvmti.config.JvmtiConfig
import com.didi.tools.jvmti.utils.AbiChecker
import com.didi.tools.performance.hook.utils.ApolloHookConfig
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didi.tools.performance.hundredseventythreeinrchq.SafetyModeMonitor
import com.didi.tools.performance.hundredseventythreemieritbh.SpeedPrefs
import com.didi.tools.performance.launch.LaunchMonitor
import com.didi.tools.ultron.integration.Ultron
import com.didi.tools.ultron.integration.UltronUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.SafeCollector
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
class PerformanceHooksTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        listOf("hook_io_thread_count", "thread_suspend_abort_hook", "app_speed_monitor", "ultron_lazy_init").forEach { ApolloSdk.removeToggle(it) }
        JvmtiConfig.enabled = false
    }

    @Test
    fun ioThreadHookGatesFollowTheTogglesAndLists() {
        assertFalse(ApolloHookConfig.isIoThreadCountAllowed())
        val me = SafeCollector.getProcessName()
        ApolloSdk.setToggle("hook_io_thread_count", true, mapOf("white_models" to "other, $me"))
        assertTrue(ApolloHookConfig.isIoThreadCountAllowed())
        ApolloSdk.setToggle("hook_io_thread_count", true, mapOf("white_models" to "other"))
        assertFalse(ApolloHookConfig.isIoThreadCountAllowed())
        ApolloSdk.setToggle("thread_suspend_abort_hook", true, mapOf("black_models" to "$me"))
        assertFalse(ApolloHookConfig.isThreadSuspendAbortHookAllowed())
        ApolloSdk.setToggle("thread_suspend_abort_hook", true, emptyMap<String, Any>())
        assertTrue(ApolloHookConfig.isThreadSuspendAbortHookAllowed())
    }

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
    fun jvmtiRunsOnlyOnSupportedAbisWhenEnabledAndNotBlacklisted() {
        val abi = Build.SUPPORTED_ABIS[0]
        assertTrue(AbiChecker.isAbiSupported(21, 99, abi))
        assertFalse(AbiChecker.isAbiSupported(21, 99, "mips"))
        assertFalse(AbiChecker.isSupportedOnDevice(21, 99, abi, app))
        JvmtiConfig.enabled = true
        assertTrue(AbiChecker.isSupportedOnDevice(21, 99, abi, app))
        JvmtiConfig.blackList = setOf(SafeCollector.getSafeValue(app))
        assertFalse(AbiChecker.isSupportedOnDevice(21, 99, abi, app))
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

    @Test
    fun ultronAsyncInitFollowsTheCachedToggle() {
        ApolloSdk.setToggle("ultron_lazy_init", true, null)
        Ultron.init(app)
        assertTrue(UltronUtils.ultronIsAsyncInit())
        ApolloSdk.setToggle("ultron_lazy_init", false, null)
        Ultron.init(app)
        assertFalse(UltronUtils.ultronIsAsyncInit())
    }
}
