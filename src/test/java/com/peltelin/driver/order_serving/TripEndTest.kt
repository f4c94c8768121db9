package com.peltelin.driver.order_serving

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.foundation.net.NetConfig
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import android.view.View
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateUtil
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo
import com.peltelin.driver.order_serving.tripend.view.TripEndOrderCardItemView
import com.peltelin.driver.order_serving.tripend.view.TripEndOrderView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TripEndTest {

    private val server = MockWebServer()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
    }

    @After
    fun tearDown() {
        NetConfig.get().host = null
        server.shutdown()
    }

    /** The request the click sent, once its answer has reached the main thread. */
    private fun sent(done: () -> Boolean): String {
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(20)
        }
        return request.path + " " + request.body.readUtf8()
    }

    @Test
    fun clickingTheBanTextBansThePassengerOnce() {
        val view = TripEndOrderView(activity)
        val first = TripEndOrderInfo("o1", TripEndOrderInfo.BanInfo(0))
        view.initTripEndOrderView(listOf(first, TripEndOrderInfo("o2", null)), "trip_end", null, "t1")
        val list = view.findViewById<LinearLayout>(R.id.trip_end_order_layout)
        assertEquals(2, list.childCount)

        val ban = (list.getChildAt(0) as TripEndOrderCardItemView).findViewById<TextView>(R.id.trip_end_order_ban_tv)
        ban.performClick()
        assertEquals("/dBan oid=o1", sent { first.banInfo!!.hasBaned == 1 })
        assertEquals(activity.getString(R.string.hh_main_one_rating_has_ban_passenger), ban.text.toString())
        ban.performClick()
        assertEquals(1, server.requestCount)

        view.initTripEndOrderView(listOf(first), "trip_end", null, "t1")
        assertEquals(1, list.childCount)

        view.initTripEndOrderView(null, "trip_end", null, "t1")
        assertEquals(0, list.childCount)
    }

    @Test
    fun evaluateOptionIsTrackedAsSatisfiedOrNot() {
        EvaluateUtil.handleDriverOmega(1)
        assertEquals(1, OmegaSDK.getEvents().last().attrs["option_state"])
        EvaluateUtil.handleDriverOmega(3)
        assertEquals(0, OmegaSDK.getEvents().last().attrs["option_state"])
    }

    @Test
    fun answeringAQuestionSendsItAndShowsTheAnswerAndTheNextQuestion() {
        val rows = LinearLayout(activity)
        val list = listOf(FeedbackQuestionnaire("q1", "Clean car?", listOf(QuestionItem("a1", "Yes"), QuestionItem("a2", "No"))),
            FeedbackQuestionnaire("q2", "On time?"))
        val component = EvaluateComponent(rows)
        component.setData(list)
        val first = rows.getChildAt(0) as LinearLayout
        assertEquals(3, first.childCount)
        assertEquals(View.GONE, rows.getChildAt(1).visibility)

        first.getChildAt(1).performClick()
        assertEquals("/dUploadFeedbackQuestion question_id=q1&answer_id=a1", sent { list[0].questionAnswerStatus == 1 })
        assertEquals(1, first.childCount)
        assertEquals("Clean car? Yes", (first.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, rows.getChildAt(1).visibility)
        EvaluateComponent.RefreshOnSubmitCommit(component).onSubmitCommit()
        assertEquals(2, rows.childCount)
    }
}
