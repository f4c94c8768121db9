package com.didi.sdk.business.core.sfc.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.api.config.SfcConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SfcApiImplTest {

    /** The SFC module's provider, as a test registers it under META-INF/services. */
    class RecordingSfc : SfcApi {
        val calls = mutableListOf<String>()
        val fragment = Fragment()
        val sfcConfig = SfcConfig()
        override fun getEntranceFragment() = fragment
        override fun startEntrance(context: Context?, alias: String?) { calls += "start $alias" }
        override fun startEntranceWithArgs(context: Context?, alias: String?, args: String?) { calls += "start $alias $args" }
        override fun getConfig() = sfcConfig
        override fun reset() { calls += "reset" }
    }

    @Test
    fun forwardsEveryCallToTheRegisteredProvider() {
        val api = SfcApiImpl.getInstance()
        val sfc = com.didichuxing.foundation.spi.ServiceLocator.getService(SfcApi::class.java).get() as RecordingSfc
        val ctx = RuntimeEnvironment.getApplication()
        api.startEntrance(ctx, "home")
        api.startEntranceWithArgs(ctx, "detail", "{\"travel_id\":\"7\"}")
        api.reset()
        assertSame(sfc.fragment, api.entranceFragment)
        assertSame(sfc.sfcConfig, api.config)
        assertEquals(listOf("start home", "start detail {\"travel_id\":\"7\"}", "reset"), sfc.calls)
    }
}
