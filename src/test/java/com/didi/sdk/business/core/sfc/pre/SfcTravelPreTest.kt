package com.didi.sdk.business.core.sfc.pre

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.payment.await
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.api.SFCTravelBeforeDetailBiz
import com.didi.sdk.business.core.sfc.pre.dialog.SFCTravelRouteScheduleDialogFragment
import com.didi.sdk.business.core.sfc.pre.travelroute.SFCTravelRouteDialogManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SfcTravelPreTest {

    @Test
    fun routeQueryShowsTheScheduleDialogAndItsButtonChangesTheRoute() {
        val server = MockWebServer().apply { start() }
        System.setProperty("api.travel.base.url", server.url("/travel/").toString())
        try {
            LocationService.getInstance().update(30.5, 114.3)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"New route","content":"Pick up B first",
                "buttons":[{"text":"Keep"},{"text":"Adjust","ch_type":"2"}]}}"""))
            server.enqueue(MockResponse().setBody("""{"errno":0}"""))

            SFCTravelRouteDialogManager.queryTravelRoute("T9")
            await { activity.supportFragmentManager.fragments.isNotEmpty() }
            val query = server.takeRequest()
            assertEquals("/travel/dQueryRoute", query.requestUrl!!.encodedPath)
            assertTrue(query.body.readUtf8().let { it.contains("travel_id=T9") && it.contains("lat=30.5") })

            val dialog = activity.supportFragmentManager.fragments.single() as SFCTravelRouteScheduleDialogFragment
            val root = dialog.requireView()
            assertEquals("New route", root.findViewById<TextView>(R.id.tv_title).text.toString())
            (root.findViewById<LinearLayout>(R.id.ll_buttons).getChildAt(1) as TextView).performClick()
            val change = server.takeRequest()
            assertEquals("/travel/dChangeRoutePlanning", change.requestUrl!!.encodedPath)
            assertTrue(change.body.readUtf8().contains("ch_type=2"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!dialog.isShowing && activity.supportFragmentManager.fragments.isEmpty())

            server.enqueue(MockResponse().setBody("""{"errno":0}"""))
            SFCTravelBeforeDetailBiz().doBeginTravel("T9", 1, null)
            val begin = server.takeRequest().body.readUtf8()
            assertTrue(begin.contains("mic_status=0") && begin.contains("confirm_travel=1"))
        } finally {
            System.clearProperty("api.travel.base.url")
            server.shutdown()
        }
    }
}
