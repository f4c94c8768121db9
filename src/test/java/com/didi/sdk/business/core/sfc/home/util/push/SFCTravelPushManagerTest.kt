package com.didi.sdk.business.core.sfc.home.util.push

import com.peltelin.driver.AppPush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCTravelPushManagerTest {

    @After
    fun release() = AppPush.logout()

    @Test
    fun tripPushesReachTheListenersUntilTheLastOneLeaves() {
        AppPush.startLoggedIn()
        val got = mutableListOf<Any>()
        val listener = object : SFCTravelPushManager.OnTravelPushListener {
            override fun onReceiveOrderCancel(model: com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel) { got += model }
            override fun onReceiveOrderPaid(model: com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel) { got += model }
            override fun onReceiveTravelCancel(model: com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel) { got += model }
        }
        SFCTravelPushManager.registerListener(listener)
        SFCTravelPushManager.registerListener(listener)
        AppPush.until({ got.isNotEmpty() }) { AppPush.common(13, """{"oid":"o1","text":"cancelled","tts":"t"}""") }
        AppPush.common(303, """{"oid":"o1"}""")
        AppPush.common(3300, """{"travel_id":"tr9","text":"trip off"}""")
        AppPush.common(13, """{"text":"no order id"}""")
        AppPush.common(303, "not json")
        assertEquals("[OrderCancelModel(orderId=o1, text=cancelled, tts=t), OrderPaidModel(orderId=o1), " +
            "TravelCancelModel(travelId=tr9, text=trip off)]", got.toString())

        SFCTravelPushManager.unregisterListener(listener)
        AppPush.common(3300, """{"travel_id":"tr9"}""")
        assertEquals(3, got.size)
    }
}
