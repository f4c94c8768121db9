package com.fenrano.apollo

import com.didi.drn.trace.DRNTraceImpl
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.draberio.bundle.manager.utils.getForeBackInterval
import com.draberio.bundle.manager.utils.getPollingInterval
import com.draberio.bundle.manager.utils.isAllowBundleManagerInit
import com.facebook.drn.trace.DRNTrace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApolloBridgeTest {

    @After
    fun clear() = listOf("drn_bundle_manager_init", "switch_drn_init", "drn_exp", "fenrano_exp").forEach { ApolloSdk.removeToggle(it) }

    @Test
    fun bundleManagerSwitchesReadTheirToggles() {
        assertTrue(isAllowBundleManagerInit())
        assertEquals(60_000L, getForeBackInterval())
        ApolloSdk.setToggle("drn_bundle_manager_init", false, null)
        ApolloSdk.setToggle("switch_drn_init", true, mapOf("update_polling_min_interval" to 30, "update_polling_interval" to "90"))
        assertFalse(isAllowBundleManagerInit())
        assertEquals(30_000L, getForeBackInterval())
        assertEquals(90_000L, getPollingInterval())
    }

    @Test
    fun traceBridgeAnswersFromApolloAndTracksToOmega() {
        DRNTrace.setTraceInstance(DRNTraceImpl())
        val trace = DRNTrace.getInstance()
        ApolloSdk.setToggle("drn_exp", true, mapOf("hitGroup" to "B", "size" to 3, "mode" to "fast"))

        assertEquals("B", trace.hitGroup("drn_exp"))
        assertEquals(3, trace.getApolloExperimentIntValue("drn_exp", "size", 1))
        assertEquals("fast", trace.getApolloExperimentStringValue("drn_exp", "mode", "slow"))
        assertEquals(1, trace.getApolloExperimentIntValue("off_exp", "size", 1))
        assertFalse(trace.getApolloStatus("off_exp", false))
        trace.trace("drn_page_quit", mapOf("page" to "p"))
        assertEquals("p", OmegaSDK.getEvents().last { it.id == "drn_page_quit" }.attrs["page"])
    }

    @Test
    fun experimentsAreCachedAndReportedOnce() {
        ApolloSdk.setToggle("fenrano_exp", true, mapOf("v" to 1))
        val reports = mutableListOf<String>()
        val manager = ApolloManager().apply { setListener { key, value -> reports += "$key $value" } }

        val first = manager.getExperiment("fenrano_exp")
        ApolloSdk.setToggle("fenrano_exp", true, mapOf("v" to 2))
        assertSame(first, manager.getExperiment("fenrano_exp"))
        assertNotSame(first, manager.getExperimentFresh("fenrano_exp"))
        assertEquals(listOf("fenrano_exp [apollo]{v=1}"), reports)
    }
}
