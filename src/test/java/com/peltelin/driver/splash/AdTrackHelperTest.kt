package com.peltelin.driver.splash

import com.peltelin.driver.AppTestState
import com.peltelin.driver.splash.api.AdTrackHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdTrackHelperTest {

    @Test
    fun eachImpressionUrlIsPostedAndEmptyOnesAreSkipped() {
        AppTestState.rebind()
        val server = MockWebServer()
        server.start()
        repeat(2) { server.enqueue(MockResponse().setBody("ok")) }
        AdTrackHelper.doSendReq(arrayListOf(server.url("/imp/1").toString(), "", server.url("/imp/2").toString()))
        val paths = List(2) { server.takeRequest(5, TimeUnit.SECONDS)!! }.map { it.method + " " + it.path }.sorted()
        assertEquals(listOf("POST /imp/1", "POST /imp/2"), paths)
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
        server.shutdown()
    }
}
