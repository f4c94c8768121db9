package com.didi.sdk.business.core.home.orderboom

import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderBoomDataTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/driver/").toString()
    }

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
    }

    @Test
    fun orderBoomNoticeReachesTheServer() {
        server.enqueue(MockResponse().setResponseCode(500))
        var error: BaseNetResponse? = null
        runBlocking {
            OrderBoomBiz().requestAddNotice("2026-12-10", "18:00-20:00", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {}
                override fun onReceiveError(id: String?, response: BaseNetResponse?) { error = response }
            })
        }
        val notice = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/driver/dOrderBoomNotice", notice.path)
        assertTrue(notice.body.readUtf8().contains("is_allow_out_push="))
        val end = System.currentTimeMillis() + 5000
        while (error == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(500, error?.errno)
    }
}
