package com.didi.sdk.the_one_executors

import com.didi.sdk.the_one_executors.config.ConfigManager
import com.didi.sdk.the_one_executors.config.ExecutorConfig
import com.didi.sdk.the_one_executors.job.Call2
import com.didi.sdk.the_one_executors.job.Job
import com.didi.sdk.the_one_executors.util.getFieldSafe
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    @After
    fun clear() = ApolloSdk.removeToggle(ConfigManager.SP_CONFIG_NAME)

    @Test
    fun apolloConfigIsSavedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ExecutorConfig(-1, 128, 128, 15000L, false, -1, -1, -1), ConfigManager.getConfigFromSp(app))

        // numbers come from settings as text or of another width: each takes the kind of its default
        ApolloSdk.setToggle(
            ConfigManager.SP_CONFIG_NAME, true,
            mapOf("cpuCoreOpt" to 2, "ioMaxSize" to "64", "keepAliveTime" to 3000, "trace" to 1, "strategy" to 1.0)
        )
        ConfigManager.saveConfig2Sp(app)
        assertEquals(ExecutorConfig(2, 64, 128, 3000L, true, -1, -1, 1), ConfigManager.getConfigFromSp(app))
    }

    @Test
    fun toggleOffGivesTheDefault() {
        ApolloSdk.setToggle(ConfigManager.SP_CONFIG_NAME, false, mapOf("ioMaxSize" to 8))
        assertEquals(ConfigManager.getDefaultConfig(), ConfigManager.getConfigFromApollo())
    }

    @Test
    fun wrappersRunTheirTaskAndReflectionReadsFields() {
        var ran = 0
        Job { ran++ }.realRun()
        Job(Runnable { ran++ }).realRun()
        assertEquals(2, ran)
        assertEquals("a", Call2 { "a" }.realCall())
        assertEquals("b", Call2(Callable { "b" }).realCall())

        val config = ConfigManager.getDefaultConfig()
        assertEquals(128, getFieldSafe(config, "ioMaxSize", true))
        assertNull(getFieldSafe(config, "ioMaxSize"))
        assertNull(getFieldSafe(config, "missing", true))
    }
}
