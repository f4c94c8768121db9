package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.payment.await
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.foundation.net.NetConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PsgStartTimeRequestTest {

    private val server = MockWebServer()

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
    fun thePassengersStartTimesOrTheServersReasonReachTheCaller() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"time_list":[100,200],"departure_range":{"start":150}}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":2,"errmsg":"expired"}"""))
        val got = mutableListOf<Pair<SFCTimePickerResponse.Data?, String?>>()
        runBlocking { PsgStartTimeRequest("o1") { d, e -> got += d to e }.invoke(this) }
        await { got.size == 1 }
        assertEquals(listOf(100L, 200L), got[0].first!!.timeList)
        assertEquals(150L, got[0].first!!.departureRange!!.start)
        assertEquals("/dGetSfcTimePicker", server.takeRequest().requestUrl!!.encodedPath)

        runBlocking { PsgStartTimeRequest("o1") { d, e -> got += d to e }.invoke(this) }
        await { got.size == 2 }
        assertEquals(null to "expired", got[1])
    }
}
