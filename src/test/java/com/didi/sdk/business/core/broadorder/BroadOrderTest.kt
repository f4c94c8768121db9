package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.serving.model.ServingConfig
import com.didi.sdk.business.core.broadorder.api.FilterTypeProvider
import com.didi.sdk.business.core.broadorder.api.FilterTypeProviderImpl
import com.didi.sdk.business.core.broadorder.api.common.FilterMode
import com.didi.sdk.business.core.broadorder.api.common.FilterModeImpl
import com.didi.sdk.business.core.broadorder.api.common.FilterOrder
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter provider registered for the tests (src/test/resources/META-INF/services). */
class TestFilterTypeProvider : FilterTypeProvider {
    override fun matches(obj: Any?) = obj == 7
    override fun getFilterType() = DriverOrderFilterType.DriverOrderFilterTypeB
    override fun getFilterMode(): FilterMode = FilterModeImpl.create().setMode(5).setPageSize(20)
}

@RunWith(RobolectricTestRunner::class)
class BroadOrderTest {

    @Test
    fun filterProviderForwardsToTheRegisteredOne() {
        val provider = FilterTypeProviderImpl.getInstance()
        assertTrue(provider.matches(7))
        assertFalse(provider.matches(8))
        assertSame(DriverOrderFilterType.DriverOrderFilterTypeB, provider.filterType)
        assertEquals(5, provider.filterMode.mode)
        assertEquals(20, provider.filterMode.pageSize)
    }

    @Test
    fun filterModelsResetAndReadTheServingStatus() {
        val mode = FilterModeImpl.create().setModeA(1).setFlags(4)
        assertEquals(2, mode.mode)
        assertSame(mode, FilterModeImpl.copyOf(mode))
        assertNull(mode.modeA)
        assertEquals(0, mode.flags)

        val order = FilterOrder.fromModel(ServingConfig(2011, 9))
        assertTrue(order.isStatusSpecial)
        assertEquals(9, order.businessId)
        assertTrue(order.withStatus(1).isStatusNew)
    }

    @Test
    fun settingsComeFromTheirToggles() {
        ApolloSdk.setToggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 120))
        assertEquals(120_000L, BroadCacheApollo.getCacheExpireTimeMs())
        ApolloSdk.setToggle("kfdriver_broadorder_cache", true, null)
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())

        assertFalse(BroadOrderResultApollo.allowTrack())
        ApolloSdk.setToggle("hhdriver_broadorder_result_notify_perf_track", true, null)
        assertTrue(BroadOrderResultApollo.allowTrack())
        ApolloSdk.removeToggle("hhdriver_broadorder_result_notify_perf_track")
    }
}
