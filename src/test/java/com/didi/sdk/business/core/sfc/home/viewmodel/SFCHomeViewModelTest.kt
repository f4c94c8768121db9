package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.payment.await
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.foundation.net.NetConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCHomeViewModelTest {

    private val server = MockWebServer()
    private val answers = mutableMapOf<String, String>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
        }
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        NetConfig.get().setHost(null)
        server.shutdown()
    }

    @Test
    fun theIndexThenTripsAndBannersMakeTheHeadList() {
        answers["/dGetSfcIndex"] = """{"errno":0,"data":{"title":"顺风车","serv_info":{"title":"规则"},"tabs":[{"type":1,"name":"订单"}]}}"""
        answers["/dGetTravelList"] = """{"errno":0,"data":{"travels":[{"info":{"travel_id":"t1","status":1},"details":[{"text":"明天 08:00"}]}]}}"""
        answers["/dGetSfcIndexActs"] = """{"errno":0,"data":{"acts":[{"image":"a.png"}]}}"""
        val vm = SFCHomeViewModel()
        vm.refreshSfcIndex()
        await { vm.headListLiveData.value?.size == 4 }
        val rows = vm.headListLiveData.value!!
        assertEquals(listOf("Header", "PlatformRules", "Travel", "Banner"), rows.map { it.javaClass.simpleName })
        assertEquals("t1", (rows[2] as ListType.Travel).data.info!!.travelId)
        assertEquals("订单", vm.tabList.value!!.single().name)
        assertEquals(false, vm.showNetErrorView.value)
    }

    @Test
    fun aFailedIndexShowsTheNetErrorViewAndAnEmptyList() {
        answers["/dGetSfcIndex"] = """{"errno":500,"errmsg":"busy"}"""
        val vm = SFCHomeViewModel()
        vm.refreshSfcIndex()
        await { vm.showNetErrorView.value == true }
        assertEquals(emptyList<Any>(), vm.headListLiveData.value)
        assertTrue(!vm.sfcIndexLoadSucceed())
    }

    @Test
    fun publishingATripAndCheckingItsStatusAnswerTheirCallers() {
        answers["/dPublishTravel"] = """{"errno":0,"data":{"travel_id":"t9"}}"""
        answers["/dCheckTravelStatus"] = """{"errno":0,"data":{"status":2}}"""
        val vm = SFCHomeViewModel()
        var published: Pair<Boolean, String>? = null
        vm.publishTravel(mapOf("seat" to 2)) { ok, id -> published = ok to id }
        await { published != null }
        assertEquals(true to "t9", published)
        assertTrue(server.takeRequest().body.readUtf8().contains("seat=2"))

        var status: Triple<Boolean, Int?, String?>? = null
        vm.checkTravelStatus("t9") { ok, s, tip -> status = Triple(ok, s, tip) }
        await { status != null }
        assertEquals(Triple(true, 2, null), status)
        assertTrue(server.takeRequest().body.readUtf8().contains("travel_id=t9"))

        answers.remove("/dPublishTravel")
        published = null
        vm.publishTravel(emptyMap()) { ok, id -> published = ok to id }
        await { published != null }
        assertEquals(false to "", published)
    }
}
