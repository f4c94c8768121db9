package com.peltelin.driver.order_serving

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.DBanResponse
import android.view.View
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateUtil
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo
import com.peltelin.driver.order_serving.tripend.view.BanResponseCallback
import com.peltelin.driver.order_serving.tripend.view.TripEndOrderCardItemView
import com.peltelin.driver.order_serving.tripend.view.TripEndOrderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripEndTest {

    @Test
    fun orderCardsAreListedAndABanMarksTheCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TripEndOrderView(activity)
        val first = TripEndOrderInfo("o1", TripEndOrderInfo.BanInfo(0))
        view.initTripEndOrderView(listOf(first, TripEndOrderInfo("o2", null)), "trip_end", null, "t1")
        val list = view.findViewById<LinearLayout>(R.id.trip_end_order_layout)
        assertEquals(2, list.childCount)

        val card = list.getChildAt(0) as TripEndOrderCardItemView
        BanResponseCallback(card).onReceiveResponse("1", DBanResponse(null))
        assertEquals(1, first.banInfo!!.hasBaned)
        assertEquals(activity.getString(R.string.hh_main_one_rating_has_ban_passenger),
            card.findViewById<TextView>(R.id.trip_end_order_ban_tv).text.toString())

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
    fun answeringAQuestionShowsTheAnswerAndTheNextQuestion() {
        val rows = LinearLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        val yes = QuestionItem("a1", "Yes")
        val list = listOf(FeedbackQuestionnaire("q1", "Clean car?", listOf(yes)), FeedbackQuestionnaire("q2", "On time?"))
        val component = EvaluateComponent(rows)
        component.setData(list)
        assertEquals(View.GONE, rows.getChildAt(1).visibility)

        EvaluateComponent.QuestionAnswerCallback(yes, list[0], component, list, 0).onReceiveResponse("1", null)
        assertEquals("Clean car? Yes", (rows.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, rows.getChildAt(1).visibility)
        EvaluateComponent.RefreshOnSubmitCommit(component).onSubmitCommit()
        assertEquals(2, rows.childCount)
    }
}
