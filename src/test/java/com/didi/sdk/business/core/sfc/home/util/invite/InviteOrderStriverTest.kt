package com.didi.sdk.business.core.sfc.home.util.invite

import android.os.Looper
import com.didi.payment.await
import com.didi.sdk.business.api.OrderManager
import com.didi.sdk.business.core.broadorder.model.StriveOrderResultCode
import com.didi.sdk.business.core.sfc.home.model.SFCInviteOrderStriveResult
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InviteOrderStriverTest {

    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    private val callback = object : InviteOrderStriver.StriveCallback {
        override fun onStriveSuccess(r: SFCInviteOrderStriveResult) { events += "success ${r.orderID}" }
        override fun onStriveFailed(r: SFCInviteOrderStriveResult) { events += "failed" }
        override fun onStriveConflict(r: SFCInviteOrderStriveResult) { events += "strived" }
        override fun onStriveCancelled(r: SFCInviteOrderStriveResult) { events += "cancelled" }
    }

    @Before
    fun start() {
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        NetConfig.get().setHost(null)
        server.shutdown()
    }


    @Test
    fun aWaitingGrabIsPolledEveryThreeSecondsUntilItIsWon() {
        server.enqueue(MockResponse().setBody("""{"errno":15011}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"oid":"o-42"}"""))
        val striver = InviteOrderStriver()
        striver.startStrive(InviteOrder("o-42", "b-1"), callback)
        assertEquals("o-42", OrderManager.getInstance().currentOrderId)
        assertEquals("/dStriveOrder", server.takeRequest().requestUrl!!.encodedPath)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS)
        assertEquals(1, server.requestCount)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals("/dQueryStriveStatus", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
        await { events.isNotEmpty() }
        assertEquals(listOf("success o-42"), events)
        assertEquals("o-42", OrderManager.getInstance().savedOrderId)
    }

    @Test
    fun afterStopNoFurtherPollIsSent() {
        server.enqueue(MockResponse().setBody("""{"errno":15011}"""))
        val striver = InviteOrderStriver()
        striver.startStrive(InviteOrder("o-7", "b-7"), callback)
        server.takeRequest()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        striver.stopStrive()
        assertFalse(striver.isServing)
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        Thread.sleep(200)
        assertEquals(1, server.requestCount)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun errnoTellsHowTheGrabEnded() {
        fun code(body: String) = InviteOrderStriver.parseStriveResponse(body).striveOrderResultCode
        assertEquals(StriveOrderResultCode.STRIVED_ORDER, code("""{"errno":15004}"""))
        assertEquals(StriveOrderResultCode.ORDER_CANCEL, code("""{"errno":15005}"""))
        assertEquals(StriveOrderResultCode.OTHER, code("""{"errno":1}"""))
        assertEquals(StriveOrderResultCode.OTHER, code("not json"))
        assertEquals(StriveOrderResultCode.OTHER, code(""))
    }
}
