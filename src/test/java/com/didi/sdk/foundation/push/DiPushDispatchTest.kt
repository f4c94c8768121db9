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
        AppPush.app(PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq.Builder().oid("o1").build().toByteArray())
        AppPush.app(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, OrderRealtimeFeeReqV2.Builder().oid("o2").build().toByteArray())
        AppPush.common(7, "hello")
        AppPush.common(8, "nobody")
        assertEquals(listOf("pay:o1", "common:hello"), got.toList())
        got.clear()
        // DMC 消息按 msg_type 只交给该类型的监听，每个监听一次
        AppPush.dmc("""{"msg_type":991003,"back_params":"b1"}""")
        assertEquals(listOf("dialog:b1"), got.toList())
    }
}
