package com.peltelin.driver.order_serving

import android.os.Looper
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.ApolloSdk
import com.peltelin.driver.order_serving.serving.util.ServingRecoverControlApollo
import com.peltelin.driver.order_serving.serving.util.ServingRecoverTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServingRecoverTest {

    @Test
    fun switchIsKeptForTheNextLaunchAndTheTimerStopsOnClear() {
        assertFalse(ServingRecoverControlApollo.getServingRecoverControl())
        ApolloSdk.setToggle("hhdriver_serving_recover_order_report_switch", true, mapOf("duration" to 30))
        val switch = KVStorageServiceManager.getInstance().getStorage("serving_recover_switch")
        assertTrue(switch.getBoolean("SERVING_RECOVER_SWITCH", false))
        assertEquals(30, switch.getInt("SERVING_RECOVER_DURATION", 10))

        val store = KVStorageServiceManager.getInstance().getStorage("serving_recover_store")
        ServingRecoverTimer.startTimer()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals("0", store.getString("LAST_RECOVER_TIME", "0"))

        ServingRecoverTimer.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("0", store.getString("LAST_RECOVER_TIME", null))
    }
}
