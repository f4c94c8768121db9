package com.peltelin.driver.order_serving

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.view.OtherOrderProgressView
import com.peltelin.driver.order_serving.modifydestination.widget.ModifyDestinationCardItemView
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.peltelin.driver.order_serving.traveldetail.view.TravelDetailTipView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderServingViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun otherOrderProgressShowsPassengerAndCutsTheDescription() {
        val view = OtherOrderProgressView(context)
        view.refreshOtherProgressView("Li", "2 seats", "Picking up the other passenger at the north gate now")
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Li · 2 seats", view.findViewById<TextView>(R.id.other_progress_passenger_info_tv).text.toString())
        assertEquals("Picking up the other...", view.findViewById<TextView>(R.id.other_progress_desc_tv).text.toString())
        view.refreshOtherProgressView("Li", "2 seats", null)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun modifyDestinationItemHidesAnEmptyContent() {
        val shown = ModifyDestinationCardItemView(context, title = "New destination", content = "Airport T2", iconRes = 0)
        assertEquals("Airport T2", shown.findViewById<TextView>(R.id.modify_destination_card_item_content_tv).text.toString())
        val empty = ModifyDestinationCardItemView(context, title = "New destination", content = "", iconRes = 0)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.modify_destination_card_item_content_layout).visibility)
    }

    @Test
    fun travelDetailTipFallsBackToItsColoursWhenTheServerSendsBadOnes() {
        val view = TravelDetailTipView(context)
        view.initData(NTripInfoResponse.Tips().apply { tipsText = "Serial order"; backgroundColor = "#00FF00"; fontColor = "bad" })
        val bg = view.findViewById<View>(R.id.trip_detail_tips_layout).background as ColorDrawable
        assertEquals(0xFF00FF00.toInt(), bg.color)
        assertEquals(0xFFFE2D21.toInt(), view.findViewById<TextView>(R.id.trip_detail_tips).currentTextColor)
        assertEquals(View.GONE, view.findViewById<View>(R.id.trip_detail_tips_icon).visibility)
        view.initData(NTripInfoResponse.Tips())
        assertEquals(View.GONE, view.visibility)
    }
}
