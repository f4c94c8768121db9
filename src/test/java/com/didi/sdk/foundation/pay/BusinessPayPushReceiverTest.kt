package com.didi.sdk.foundation.pay

import com.didi.sdk.business.api.PayServiceProvider
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didichuxing.foundation.spi.ServiceLocator
import com.peltelin.driver.AppTestState
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BusinessPayPushReceiverTest {

    private val got = mutableListOf<String>()
    private val listener = PayServiceProvider.PayStatusListener { oid, paid, text -> got.add("$oid:$paid:$text") }
    private val provider get() = ServiceLocator.getService(PayServiceProvider::class.java).get()

    @Before
    fun connect() {
        AppTestState.rebind()
        PushManager.getInstance().setConfig(
            PushConfig.Builder().app(RuntimeEnvironment.getApplication()).pushHost("http://127.0.0.1:9/").build()
        )
        PushManager.getInstance().start()
        provider.addPayStatusListener(listener)
    }

    @After
    fun disconnect() {
        provider.removePayStatusListener(listener)
        PushManager.getInstance().stop()
    }

    private fun paid(oid: String) {
        val payload = DriverMsgPayReq.Builder().oid(oid).build().toByteArray()
        val msg = PushMsg.Builder().p_id(1L).type(PushMessageType.kPushMessageTypeDriverMsgPayReq.value)
            .payload(ByteString.of(*payload)).build()
        val server = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
        server.deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg.toByteArray())
    }

    @Test
    fun emptyAndRepeatedServingOrderIdsAreSkipped() {
        OrderServingService.getInstance().orderManager.addOrder("s1", Any())
        paid("")
        paid("s1")
        paid("s1")
        paid("x2")
        paid("x2")
        assertEquals(listOf("s1:true:乘客已支付", "x2:true:乘客已支付", "x2:true:乘客已支付"), got)
    }
}
