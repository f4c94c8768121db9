package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didichuxing.foundation.spi.ServiceLocator
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiPushDispatchTest {

    private val server get() = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
    private val got = PushTestListeners.got

    @Before
    fun connect() {
        PushManager.getInstance().setConfig(
            PushConfig.Builder().app(RuntimeEnvironment.getApplication()).pushHost("http://127.0.0.1:9/").build()
        )
        PushManager.getInstance().start()
        got.clear()
    }

    @After
    fun disconnect() {
        PushManager.getInstance().stop()
    }

    private fun app(type: PushMessageType, payload: ByteArray) {
        val msg = PushMsg.Builder().p_id(1L).type(type.value).payload(ByteString.of(*payload)).build()
        server.deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg.toByteArray())
    }

    private fun common(type: Int, text: String) = app(
        PushMessageType.kPushMessageTypeCommonMsgReq,
        CommonMsgReq.Builder().recommond_type(type).recommond_msg(text).build().toByteArray()
    )

    /** The dispatchers load their listeners in the background: wait until a message gets through. */
    private fun awaitLoaded() {
        for (i in 0 until 100) {
            common(7, "warm-up")
            if (got.isNotEmpty()) break
            Thread.sleep(20)
        }
        got.clear()
    }

    @Test
    fun messageReachesOnlyTheListenersOfItsType() {
        awaitLoaded()
        app(PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq.Builder().oid("o1").build().toByteArray())
        app(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, OrderRealtimeFeeReqV2.Builder().oid("o2").build().toByteArray())
        common(7, "hello")
        common(8, "nobody")
        app(PushMessageType.kPushMessageTypeUnifyReq, """{"msg_type":991006,"back_params":"b1"}""".toByteArray())
        app(PushMessageType.kPushMessageTypeUnifyReq, """{"msg_type":991004,"back_params":"b2"}""".toByteArray())
        app(PushMessageType.kPushMessageTypeUnifyReq, """{"msg_type":991999,"back_params":"b3"}""".toByteArray())

        assertEquals(listOf("pay:o1", "common:hello", "collect:b1", "dialog:b2"), got.toList())
    }

    @Test
    fun nothingIsDeliveredWhilePushIsStopped() {
        awaitLoaded()
        PushManager.getInstance().stop()
        common(7, "late")
        assertEquals(emptyList<String>(), got.toList())
    }
}
