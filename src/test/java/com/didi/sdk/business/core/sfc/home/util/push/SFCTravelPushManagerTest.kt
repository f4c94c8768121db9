package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.push.PushApiProvider
import com.didichuxing.foundation.spi.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SFCTravelPushManagerTest {

    private val push = PushManager.getInstance()
    private val server get() = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider

    @After
    fun release() {
        push.release()
        push.setConfig(null)
    }

    @Test
    fun tripPushesReachTheListenersUntilTheLastOneLeaves() {
        push.setConfig(PushConfig.Builder().app(RuntimeEnvironment.getApplication()).pushHost("127.0.0.1").build())
        push.start()
        val got = mutableListOf<Any>()
        val listener = object : SFCTravelPushManager.OnTravelPushListener {
            override fun onReceiveOrderCancel(model: com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel) { got += model }
            override fun onReceiveOrderPaid(model: com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel) { got += model }
            override fun onReceiveTravelCancel(model: com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel) { got += model }
        }
        SFCTravelPushManager.registerListener(listener)
        SFCTravelPushManager.registerListener(listener)
        assertEquals(1, server.deliver(13, """{"oid":"o1","text":"cancelled","tts":"t"}"""))
        assertEquals(1, server.deliver(303, """{"oid":"o1"}"""))
        assertEquals(1, server.deliver(3300, """{"travel_id":"tr9","text":"trip off"}"""))
        server.deliver(13, """{"text":"no order id"}""")
        server.deliver(303, "not json")
        assertEquals("[OrderCancelModel(orderId=o1, text=cancelled, tts=t), OrderPaidModel(orderId=o1), " +
            "TravelCancelModel(travelId=tr9, text=trip off)]", got.toString())

        SFCTravelPushManager.unregisterListener(listener)
        assertEquals(0, server.deliver(3300, """{"travel_id":"tr9"}"""))
        assertEquals(3, got.size)
    }
}
