package com.peltelin.driver.order_serving

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.didi.sdk.foundation.tools.AppGlobals
import com.peltelin.driver.AppTestState
import com.peltelin.driver.order_serving.carpool.statecontroller.SeatWaitPassengerState
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import com.peltelin.driver.order_serving.modifydeparture.ModifyDepartureHelper
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeBiz
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeInfo
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderServingNetTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppTestState.rebind()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
    }

    @After
    fun tearDown() {
        NetConfig.get().host = null
        server.shutdown()
    }

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pickupPointChangeIsIgnoredOnceThePassengerIsOnBoard() {
        val order = NOrderInfo().apply { mOrderId = "o-on"; mStatus = NOrderInfo.STATUS_SERVING }
        OrderCache.getInstance().saveOrder(order)
        answer("""{"errno":0,"data":{"orderId":"o-on","addr":"Gate 3"}}""")
        ModifyDepartureHelper.onRequestModifyDeparture(
            com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureMsg("o-on", "d-2"))
        server.takeRequest(5, TimeUnit.SECONDS)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(order.mFromAddr)
    }

    @Test
    fun drunkPassengerReportAndWakeReminder() {
        answer("""{"errno":0,"data":{"question_id":"q1","title":"Is the passenger drunk?"}}""")
        var info: DrunkReportInfo.Data? = null
        DrunkReportHelper.requestWhenWaitPassenger("o-d", object : DrunkReportHelper.RequestReportInfoCallback {
            override fun onGetReportInfo(info1: DrunkReportInfo.Data) { info = info1 }
            override fun onGetReportInfoFailed() {}
        })
        awaitMain { info != null }
        assertEquals("q1", info!!.questionId)

        var succeeded = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { succeeded++ }
        }
        AppGlobals.registerReceiver(receiver, "com.didi.sdk.business.api.action.drunk_report_succeed")
        answer("""{"errno":0,"data":{"text":"Reported"}}""")
        DrunkReportHelper.report("o-d", "q1", "1", object : DrunkReportHelper.TripInfoPageReportCallback() {
            override fun onReportFailed() {}
        })
        awaitMain { succeeded > 0 }
        assertTrue(server.takeRequest().path!!.endsWith("dDrunkReportInfo"))
        assertTrue(server.takeRequest().body.readUtf8().contains("question_id=q1"))

        var failed = false
        DrunkReportHelper.report("o-d", null, "1", object : DrunkReportHelper.ReportCallback {
            override fun onReportSucceed(info: DrunkReportResult.Data) {}
            override fun onReportFailed() { failed = true }
        })
        assertTrue(failed)

        answer("""{"errno":0,"data":{"title":"Wake the passenger"}}""")
        var wake: DrunkWakeInfo? = null
        DrunkWakeBiz.requestDrunkWakeInfo("o-d", object : NetRequestCallback<DrunkWakeInfo> {
            override fun onReceiveResponse(requestId: String?, response: DrunkWakeInfo?) { wake = response }
            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {}
        })
        awaitMain { wake != null }
        assertEquals("Wake the passenger", wake!!.data!!.title)
    }

    @Test
    fun sceneCardShowsTheServersCardAndHidesOnError() {
        var visibility = -1
        var card: SceneCardResponse.Data? = null
        val presenter = SceneCardPresenter(RuntimeEnvironment.getApplication())
        presenter.setView(object : ISceneCardView {
            override fun setPresenter(presenter: SceneCardPresenter) {}
            override fun setViewVisible(v: Int) { visibility = v }
            override fun setSceneCardInfo(data: SceneCardResponse.Data?) { card = data }
        })
        presenter.onCreatePage()
        answer("""{"errno":0,"data":{"right_card":{"title":"Airport pickup"}}}""")
        presenter.getSceneCardInfo("o-scene")
        awaitMain { card != null }
        assertEquals(View.VISIBLE, visibility)
        assertEquals("Airport pickup", card!!.rightCard!!.title)
        assertTrue(server.takeRequest().body.readUtf8().contains("oid=o-scene"))

        server.enqueue(MockResponse().setResponseCode(500))
        presenter.getSceneCardInfo("o-scene")
        awaitMain { visibility == View.GONE }
        assertEquals(View.GONE, visibility)
    }

    @Test
    fun routePlanTimerReportsATimeoutAfterThirtySeconds() {
        val errors = mutableListOf<Int>()
        val callback = object : NetRequestCallback<Any?> {
            override fun onReceiveResponse(requestId: String?, response: Any?) {}
            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) { errors.add(errorInfo!!.errno) }
        }
        val stopped = TimeOutUtil()
        stopped.startTimer(callback)
        stopped.stopTimer()
        val timer = TimeOutUtil()
        timer.startTimer(callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertTrue(errors.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(TimeOutUtil.IS_LONG_TIME_OUT_ERROR_NO), errors)
        assertTrue(timer.getLongTimeOut())
    }

    @Test
    fun carpoolWaitPassengerStateStartsServingAndAsksForTheRoutePlan() {
        OrderCache.getInstance().saveOrder(NOrderInfo().apply { mOrderId = "o-seat" })
        var queried = false
        AppGlobals.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { queried = true }
        }, "action_route_plan_query")
        SeatWaitPassengerState().handleChargeResponse(NOrderBeginChargeResponse(), "o-seat")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(OrderCache.getInstance().getOrderByOid("o-seat")!!.isServing())
        assertTrue(queried)
    }
}
