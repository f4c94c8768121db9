package com.didi.sdk.business.core.home.orderboom

import androidx.lifecycle.LiveData
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /** Waits for the answer that the net layer posts to the main thread. */
    private fun <T> LiveData<T>.await(): T? {
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun privilegeListIsRequestedForTheBoomPeriod() {
        server.enqueue(MockResponse().setBody(
            """{"errno":0,"data":{"privilegeList":[{"content":{"title":{"text":"Boom"}},"childItems":[{"type":2,"title":"Top"}]}]}}"""))
        val model = PrivilegeListViewModel()
        model.requestPrivilegeList("2026-12-10", "18:00-20:00")
        val item = model.privilegeData.await()!!.privilegeList!!.single()
        assertEquals("Boom", item.content?.title?.text)
        assertEquals(2, item.childItems!!.single().type)
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/driver/dOrderBoomPrivilege", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("boom_date=2026-12-10") && body.contains("boom_range=18%3A00-20%3A00"))

        model.requestPrivilegeList("", "18:00-20:00")
        assertNull(model.privilegeData.value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun privilegeChartAndNoticeReachTheServer() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{}}"""))
        val model = OrderBoomViewModel()
        model.requestPrivilegeChart()
        assertNotNull(model.privilegeCharData.await())
        assertEquals("/driver/dOrderBoom", server.takeRequest(1, TimeUnit.SECONDS)!!.path)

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
