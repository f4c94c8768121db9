package com.didi.sdk.business.config

import android.os.Looper
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.awaitAnswer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BizServerConfigBizTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        CityInfo.getInstance().cityId = 0
        server.shutdown()
    }

    private class Answer : NetRequestCallback<String> {
        var body: String? = null
        var error: BaseNetResponse? = null
        var thread: Thread? = null
        override fun onReceiveResponse(id: String?, value: String) { thread = Thread.currentThread(); body = value }
        override fun onReceiveError(id: String?, error: BaseNetResponse?) { this.error = error }
    }

    @Test
    fun configIsFetchedWithTheCityAndHandedBackOnAWorker() {
        CityInfo.getInstance().cityId = 12
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"k":"v"}}"""))
        val answer = Answer()
        BizServerConfigBiz.doGetConfig(server.url("/").toString(), "dGetConfig/index", answer)
        assertEquals("""{"errno":0,"data":{"k":"v"}}""", awaitAnswer { answer.body })
        assertNotEquals(Looper.getMainLooper().thread, answer.thread)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path!!, request.path!!.startsWith("/dGetConfig/index"))
        assertEquals("12", request.requestUrl!!.queryParameter("city_id") ?: request.body.readUtf8().substringAfter("city_id=").substringBefore("&"))
    }

    @Test
    fun callbackToApiReportsAServerError() {
        server.enqueue(MockResponse().setResponseCode(500))
        val answer = Answer()
        BizServerConfigBiz.doCallbackToApi(NetRequest.Builder().url(server.url("/").toString()).path("dCallback").build(), answer)
        assertEquals(500, awaitAnswer { answer.error }.errno)
    }
}
