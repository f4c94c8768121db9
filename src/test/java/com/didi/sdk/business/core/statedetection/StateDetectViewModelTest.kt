package com.didi.sdk.business.core.statedetection

import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StateDetectViewModelTest {

    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private var detectErrno = 0
    private var failing = "none"

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                if (request.path!!.contains(failing)) return MockResponse().setResponseCode(500)
                val body = when {
                    request.path!!.contains("dStateDetectSelectorOrderList") -> """{"errno":0,"data":{"title":"orders"}}"""
                    request.path!!.contains("dHeatMapRecommend") -> """{"errno":0,"data":{"hotMapUrl":"kf://hot"}}"""
                    request.path!!.contains("dStateDetect") -> """{"errno":$detectErrno}"""
                    else -> """{"errno":0}"""
                }
                return MockResponse().setBody(body).setHeadersDelay(if (failing == "none") 0 else 300, TimeUnit.MILLISECONDS)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
    }

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun detectionTimesOutAfter20sUnlessAPushEndsIt() {
        val model = StateDetectViewModel()
        model.startDetect()
        waitFor { requests.size == 1 }
        ShadowLooper.idleMainLooper(19, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(model.stateDetectStatus.value)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(StatusResult.Timeout, model.stateDetectStatus.value)

        val pushed = StateDetectViewModel()
        pushed.startDetect()
        pushed.handlePush("""{"state":2,"orderId":"o1","driverFeaturesJson":"[{\"key\":\"dest\",\"value\":1}]","weakInfosJson":"[{\"type\":3}]"}""")
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(pushed.stateDetectStatus.value)
        val bean = pushed.stateDetectData.value!!
        assertEquals("o1", bean.orderId)
        assertEquals(StateDetectBean.WeakInfo.DriverFeature("dest", 1), bean.driverFeatures!!.single())
        assertEquals(3, bean.weakInfos!!.single().type)
    }

    @Test
    fun aFailedStartIsAnError() {
        detectErrno = 1
        val model = StateDetectViewModel()
        model.startDetect()
        waitFor { model.stateDetectStatus.value != null }
        assertEquals(StatusResult.Error, model.stateDetectStatus.value)
    }

    @Test
    fun ordersAndHotMapAreRequestedTogetherAndFeaturesUpdated() {
        val model = StateDetectViewModel()
        model.handlePush("""{"state":1}""")
        model.requestCyborgOrderAndHotMapRecommend(true)
        waitFor { model.stateDetectCommonData.value != null }
        val data = model.stateDetectCommonData.value!!
        assertEquals("orders", data.cyBorgOrder?.title)
        assertEquals("kf://hot", data.hotMapRecommend?.hotMapUrl)
        assertEquals(StatusResult.Success, model.stateDetectStatus.value)

        var answer: BaseNetResponse? = null
        model.requestUpdateDriverFeature(mutableListOf(StateDetectBean.WeakInfo.DriverFeature("dest", 0)),
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) { answer = response }
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        waitFor { answer != null }
        val update = requests.single { it.path!!.contains("dUpdateDriverFeature/index") }
        val body = update.body.readUtf8()
        assertTrue(body, update.getHeader("Content-Type")!!.startsWith("application/json") && body.contains("update_features"))
        assertEquals(0, answer!!.errno)
    }

    @Test
    fun aFailedHotMapRequestKeepsTheOrders() {
        failing = "dHeatMapRecommend"
        val model = StateDetectViewModel()
        model.handlePush("""{"state":1}""")
        model.requestCyborgOrderAndHotMapRecommend(true)
        waitFor { model.stateDetectCommonData.value != null }
        assertEquals("orders", model.stateDetectCommonData.value!!.cyBorgOrder?.title)
        assertNull(model.stateDetectCommonData.value!!.hotMapRecommend)
        assertEquals(StatusResult.Success, model.stateDetectStatus.value)
    }
}
