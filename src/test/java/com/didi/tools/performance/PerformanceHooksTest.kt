package com.didi.tools.performance

import android.os.Build
import com.didi.tools.jvmti.config.JvmtiConfig
import com.didi.tools.jvmti.utils.AbiChecker
import com.didi.tools.performance.hook.utils.ApolloHookConfig
import com.didi.tools.ultron.integration.Ultron
import com.didi.tools.ultron.integration.UltronUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.security.safecollector.SafeCollector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PerformanceHooksTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        listOf("hook_io_thread_count", "thread_suspend_abort_hook", "ultron_lazy_init").forEach { ApolloSdk.removeToggle(it) }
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
    fun ultronAsyncInitFollowsTheCachedToggle() {
        ApolloSdk.setToggle("ultron_lazy_init", true, null)
        Ultron.init(app)
        assertTrue(UltronUtils.ultronIsAsyncInit())
        ApolloSdk.setToggle("ultron_lazy_init", false, null)
        Ultron.init(app)
        assertFalse(UltronUtils.ultronIsAsyncInit())
    }
}
