package com.didi.sdk.business.core.sfc.chooseorder

import com.didi.payment.await
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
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

@RunWith(RobolectricTestRunner::class)
class SFCChooseOrderBizTest {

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
    fun cancellingATripAndLoadingItsOrderPageGoToTheServer() {
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setBody("""{"errno":15005,"errmsg":"gone"}"""))
        LocationService.getInstance().update(31.2, 121.4)
        var cancelled: Int? = null
        runBlocking {
            SFCChooseOrderBiz.cancelTravel("t1", object : NetRequestCallback<SFCCancelTravelResponse> {
                override fun onReceiveResponse(id: String?, r: SFCCancelTravelResponse?) { cancelled = r?.errno }
                override fun onReceiveError(id: String?, e: BaseNetResponse?) { cancelled = -1 }
            })
        }
        await { cancelled != null }
        assertEquals(0, cancelled)
        val cancel = server.takeRequest()
        assertEquals("/dCancelTravel", cancel.requestUrl!!.encodedPath)
        assertTrue(cancel.body.readUtf8().contains("travel_id=t1"))

        var page: String? = null
        runBlocking {
            SFCChooseOrderBiz.getSfcChooseOrderPage("t1", object : NetRequestCallback<SFCChooseOrderResponse> {
                override fun onReceiveResponse(id: String?, r: SFCChooseOrderResponse?) { page = r?.errmsg }
                override fun onReceiveError(id: String?, e: BaseNetResponse?) { page = "error" }
            })
        }
        await { page != null }
        assertEquals("gone", page)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("lat=31.2") && body.contains("lng=121.4"))
    }
}
