package com.didi.sdk.business.core.sfc.home.util.invite

import android.app.AlertDialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.didi.payment.await
import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OrderInviteManagerTest {

    private val server = MockWebServer()
    private val results = mutableListOf<String>()
    private val listener = object : IOnInviteResultListener {
        override fun onInviteFinish() { results += "finish" }
        override fun onInviteError() { results += "error" }
    }

    @Before
    fun start() {
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    @After
    fun stop() {
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    private fun pick(previous: AlertDialog?, item: Int): AlertDialog {
        await { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== previous && it !is ProgressDialog } }
        return ShadowAlertDialog.getLatestAlertDialog().also { shadowOf(it).clickOnItem(item) }
    }

    private var taken = 0

    private fun body(): String {
        await { server.requestCount > taken }
        taken++
        return server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS)!!.let { it.requestUrl!!.encodedPath + " " + it.body.readUtf8() }
    }

    @Test
    fun carSeatAndStartTimeAreConfirmedThenTheOrderIsGrabbed() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"time_list":[100,200,300],"departure_range":{"start":150}}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"oid":"o1"}"""))
        val info = ConfirmInfoWrapper("o1", cars = listOf(ConfirmInfoWrapper.Car("A", "g1"), ConfirmInfoWrapper.Car("B", "g2")), seats = listOf(1, 2))
        OrderInviteManager.inviteAndJumpTravelDetail(info, listener)
        val car = pick(null, 1)
        val seat = pick(car, 1)
        assertEquals("/dGetSfcTimePicker oid=o1", body())
        pick(seat, 0) // the first time not before the range start: 200
        assertEquals("/dSendConfirmInfo oid=o1&start_time_psg=200&seat_count=2&gvid=g2", body())
        await { results.isNotEmpty() }
        assertEquals("/dStriveOrder oid=o1", body())
        assertEquals(listOf("finish"), results)
    }

    @Test
    fun aDepartureRangeAfterTheLastTimeEndsTheInviteWithAnError() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"time_list":[100,200],"departure_range":{"start":250}}}"""))
        OrderInviteManager.registerInviteResultListener(listener)
        OrderInviteManager.inviteAndJumpTravelDetail(ConfirmInfoWrapper("o2"), null)
        await { results.isNotEmpty() }
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"time_list":[]}}"""))
        OrderInviteManager.inviteAndJumpTravelDetail(ConfirmInfoWrapper("o3"), null) // no time to pick
        await { results.size == 2 }
        OrderInviteManager.unregisterInviteResultListener(listener)
        assertEquals(listOf("error", "error"), results)
        assertTrue(body().startsWith("/dGetSfcTimePicker"))
    }
}
