package com.peltelin.driver.order_serving

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.tools.AppGlobals
import com.didichuxing.apollo.sdk.ApolloSdk
import com.peltelin.driver.AppTestState
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor
import com.peltelin.driver.order_serving.serving.util.ReqRetryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServingUtilTest {

    @Before
    fun setUp() = AppTestState.rebind()

    @Test
    fun retryCounterFollowsTheExperiment() {
        ApolloSdk.setToggle("retry_exp", true, mapOf("times" to 2))
        val manager = ReqRetryManager("retry_exp", "times")
        manager.retry()
        assertTrue(manager.needRetry())
        manager.retry()
        assertFalse(manager.needRetry())
        manager.retryFinish()
        assertTrue(manager.needRetry())
        assertFalse(ReqRetryManager("unknown_exp", "times").needRetry())
    }

    private fun servingOrder(oid: String) = NOrderInfo().apply {
        mOrderId = oid
        mStatus = NOrderInfo.STATUS_SERVING
        mToLat = 39.9
        mToLng = 116.4
    }

    @Test
    fun endChargeWatchdogReportsStayingNearThenDrivingAway() {
        ApolloSdk.setToggle("hh_driver_going_endcharge_policy", true, mapOf("stay_x" to 1))
        LocationService.getInstance().update(39.9005, 116.4)
        val behaviors = mutableListOf<Int>()
        AppGlobals.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                behaviors.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0))
            }
        }, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)

        val monitor = EndChargeDelayBehaviorMonitor.newInstance(servingOrder("o-watch"), 100)!!
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(servingOrder("o-watch"), 100))
        monitor.start()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        waitForDetection()
        assertEquals(listOf(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE), behaviors)

        LocationService.getInstance().update(39.91, 116.4)
        waitForDetection()
        assertEquals(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE, behaviors.last())
        AppGlobals.sendBroadcast("action_end_charge_success") { it.putExtra("params_oid", "o-watch") }
    }

    @Test
    fun endChargeWatchdogStaysOffWhenNotApplicable() {
        ApolloSdk.setToggle("hh_driver_going_endcharge_policy", true, null)
        LocationService.getInstance().update(39.9005, 116.4)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(servingOrder("o-far"), 500))
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(
            servingOrder("o-pick").apply { mStatus = NOrderInfo.STATUS_PICK_UP }, 100))
        LocationService.getInstance().update(39.91, 116.4)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(servingOrder("o-away"), 100))
        ApolloSdk.removeToggle("hh_driver_going_endcharge_policy")
        LocationService.getInstance().update(39.9005, 116.4)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(servingOrder("o-off"), 100))
    }

    private fun waitForDetection() {
        Thread.sleep(3500)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
