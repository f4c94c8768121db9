package com.didi.sdk.business.core.home

import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeAdTrackTest {

    @Test
    fun everyAdMonitorUrlIsPinged() {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        repeat(2) { server.enqueue(MockResponse()) }
        HomeAdTrackHelper.doSendReq(arrayListOf(server.url("/show?id=1").toString(), "", server.url("/click").toString()))
        val paths = List(2) { server.takeRequest(5, TimeUnit.SECONDS)!! }.map { it.method + " " + it.path }.toSet()
        assertEquals(setOf("POST /show?id=1", "POST /click"), paths)
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        server.shutdown()
    }
}
