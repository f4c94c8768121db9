package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.peltelin.driver.AppPush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiPushDispatchTest {

    private val got = PushTestListeners.got

    @Before
    fun connect() {
        AppPush.startLoggedIn()
        got.clear()
    }

    @After
    fun disconnect() = AppPush.logout()

    @Test
    fun messagesReachTheListenersOfTheirKind() {
        // the dispatchers load their registered listeners in the background: wait until both take a message
        AppPush.until({ "common:warm-up" in got && "collect:null" in got }) { AppPush.common(7, "warm-up"); AppPush.dmc("{}") }
        got.clear()
        AppPush.app(PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq.Builder().oid("o1").build().toByteArray())
        AppPush.app(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, OrderRealtimeFeeReqV2.Builder().oid("o2").build().toByteArray())
        AppPush.common(7, "hello")
        AppPush.common(8, "nobody")
        assertEquals(listOf("pay:o1", "common:hello"), got.toList())
        got.clear()
        // a DMC message goes to every DMC listener, once for each of its types
        AppPush.dmc("""{"back_params":"b1"}""")
        assertEquals(listOf("dialog:b1", "dialog:b1", "collect:b1"), got.toList())
    }
}
