package com.didi.payment.base.tracker

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayOmegaTrackerTest {

    @Test
    fun payEventsAreBuiltAndSentToOmega() {
        val tracker: PayTracker = PayOmegaTracker()
        tracker.createBuilder("pay_sign_ck").setPmn("wechat").setSe("setting").putFlag("first", true).put("skip", null).track()
        val event = OmegaSDK.getEvents().last()
        assertEquals("pay_sign_ck", event.id)
        assertEquals(listOf("wechat", "setting", 1), listOf(event.attrs["pmn"], event.attrs["se"], event.attrs["first"]))
        assertFalse(event.attrs.containsKey("skip"))

        val count = OmegaSDK.getEvents().size
        tracker.trackEvent("pay_sign_sw", null)
        tracker.createBuilder("").track()
        assertEquals(count, OmegaSDK.getEvents().size)
        tracker.trackEvent("pay_sign_sw", mapOf("channel" to 152))
        assertEquals(152, OmegaSDK.getEvents().last().attrs["channel"])
    }
}
