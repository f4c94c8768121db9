package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class OrderServingPushTest {

    /** Hands a DMC message to the registered listener of its type, as the DMC dispatcher does. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(type: Int, body: String) {
        val listener = ServiceLoader.load(DmcDiPushListener::class.java)
            .first { type in it.getTargetMsgTypes() } as DmcDiPushListener<Any>
        listener.onReceived(DmcMessage(JSONObject(body), listener))
    }

    @Test
    fun recordingStatusPushUpdatesTheCachedOrder() {
        OrderCache.getInstance().saveOrder(NOrderInfo().apply { mOrderId = "o-1004" })
        deliver(991004, """{"orderId":"o-1004","status":4}""")
        assertTrue(OrderCache.getInstance().getOrderByOid("o-1004")!!.isServing())
        deliver(991004, """{"orderId":"other","status":5}""")
        assertEquals(4, OrderCache.getInstance().getOrderByOid("o-1004")!!.mStatus)
    }

    @Test
    fun noLocationPushIsTracked() {
        deliver(991005, """{"oid":"o-1005","orderStatus":4}""")
        val event = OmegaSDK.getEvents().last()
        assertEquals("hh_tech_serving_no_location_push_resp_ck", event.id)
        assertEquals("o-1005", event.attrs["oid"])
    }
}
