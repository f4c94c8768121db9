package com.peltelin.driver.order_serving

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.tools.AppGlobals
import com.peltelin.driver.order_serving.modifydeparture.ModifyDepartureHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppPush
import com.peltelin.driver.order_serving.charge.ChargeMsgDispatcher
import com.peltelin.driver.order_serving.charge.FeeInfo
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderServingPushTest {

    @Before
    fun connect() {
        AppPush.startLoggedIn()
    }

    @After
    fun disconnect() {
        AppPush.logout()
    }

    private fun app(type: PushMessageType, payload: ByteArray) = AppPush.app(type, payload)

    private fun dmc(json: String) = AppPush.dmc(json)

    private fun until(done: () -> Boolean, send: () -> Unit) = AppPush.until(done, send)

    @Test
    fun recordingStatusPushUpdatesTheCachedOrder() {
        val order = NOrderInfo().apply { mOrderId = "o-1004" }
        OrderCache.getInstance().saveOrder(order)
        until({ order.isServing() }) { dmc("""{"msg_type":991004,"orderId":"o-1004","status":4}""") }
        assertTrue(order.isServing())
        dmc("""{"msg_type":991004,"orderId":"other","status":5}""")
        assertEquals(NOrderInfo.STATUS_SERVING, order.mStatus)
    }

    @Test
    fun noLocationPushIsTracked() {
        val tracked = { OmegaSDK.getEvents().any { it.id == "hh_tech_serving_no_location_push_resp_ck" && it.attrs["oid"] == "o-1005" } }
        until(tracked) { dmc("""{"msg_type":991005,"oid":"o-1005","orderStatus":4}""") }
        assertTrue(tracked())
    }

    @Test
    fun passengerChangedPickupPointUpdatesTheRunningOrder() {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
        val order = NOrderInfo().apply { mOrderId = "o-114" }
        OrderCache.getInstance().saveOrder(order)
        val received = mutableListOf<Intent>()
        AppGlobals.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, ModifyDepartureHelper.ACTION_DEPARTURE_MODIFIED_BY_PASSENGER)
        server.enqueue(MockResponse().setBody(
            """{"errno":0,"data":{"orderId":"o-114","lat":39.5,"lng":116.5,"addr":"Gate 2","poiId":"p2","tts":"Pickup point changed"}}"""))

        val change = CommonMsgReq.Builder().recommond_type(114).recommond_msg("""{"orderId":"o-114","departureId":"d-1"}""").build()
        // 启动后的第一条通用推送即被处理
        app(PushMessageType.kPushMessageTypeCommonMsgReq, change.toByteArray())
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("departure_id=d-1"))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isNotEmpty()) break
            Thread.sleep(20)
        }
        NetConfig.get().host = null
        server.shutdown()

        assertEquals("Gate 2", order.mFromAddr)
        assertEquals(39.5, order.mFromLat, 0.0)
        assertEquals("Gate 2", ModifyDepartureHelper.parseModifyDepartureResult(received[0])!!.data!!.addr)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(null, tts.lastSpokenText) // spoken once the engine is ready
        tts.onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        assertEquals("Pickup point changed", tts.lastSpokenText)
    }

    @Test
    fun realtimeFeeIsCachedAndDispatched() {
        val order = NOrderInfo().apply { mOrderId = "o-fee" }
        OrderCache.getInstance().saveOrder(order)
        val fees = mutableListOf<FeeInfo>()
        val listener = ChargeMsgDispatcher.ChargeMsgListener { fees.add(it) }
        ChargeMsgDispatcher.register(listener)
        val fee = OrderRealtimeFeeReqV2.Builder().oid("o-fee").timestamp(7).plutus_data("seq-1").total_fee("12.5").build()
        until({ fees.isNotEmpty() }) { app(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, fee.toByteArray()) }
        ChargeMsgDispatcher.unregister(listener)
        assertEquals(12.5, fees[0].fee, 0.0)
        assertEquals(7, fees[0].timestamp)
        assertEquals("seq-1", order.mRealtimeFee)
    }
}
