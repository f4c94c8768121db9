package com.didi.sdk.business.core.sfc.pre

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.payment.await
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.dialog.SFCTravelRouteScheduleDialogFragment
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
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
        System.setProperty("api.invite.base.url", server.url("/invite/").toString())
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

            // The detail page: an invite (with a recall token) loads its detail; "begin" begins the trip and closes it
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"To Wuhan"}}"""))
            server.enqueue(MockResponse().setBody("""{"errno":0}"""))
            SFCTravelBeforeDetailActivity.start(activity, "T9", "R1", "o1")
            val page = Robolectric.buildActivity(SFCTravelBeforeDetailActivity::class.java,
                shadowOf(activity).nextStartedActivity).setup().get()
            await { page.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
            assertTrue(server.takeRequest().let { it.path == "/invite/dInviteDetail" && it.body.readUtf8().contains("recall_ticket=R1") })
            page.findViewById<TextView>(R.id.tv_begin).performClick()
            val begin = server.takeRequest().body.readUtf8()
            assertTrue(begin.contains("mic_status=0") && begin.contains("confirm_travel=1"))
            await { page.isFinishing }
        } finally {
            System.clearProperty("api.travel.base.url")
            System.clearProperty("api.invite.base.url")
            server.shutdown()
        }
    }

    @Test
    fun closingThePageAfterItsStateWasSavedClosesTheOpenRouteDialog() {
        val server = MockWebServer().apply { start() }
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody(
                if (request.path!!.endsWith("dQueryRoute")) """{"errno":0,"data":{"title":"New route"}}""" else """{"errno":0}""")
        }
        System.setProperty("api.travel.base.url", server.url("/").toString())
        try {
            val page = Robolectric.buildActivity(SFCTravelBeforeDetailActivity::class.java,
                android.content.Intent().putExtra(com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants.PARAMS_TRAVEL_ID, "T9")).setup()
            page.get().findViewById<TextView>(R.id.tv_route).performClick()
            await { page.get().supportFragmentManager.fragments.isNotEmpty() }
            val dialog = page.get().supportFragmentManager.fragments.single() as SFCTravelRouteScheduleDialogFragment
            page.pause().saveInstanceState(android.os.Bundle()).stop().destroy()
            assertTrue(!dialog.isShowing)
        } finally {
            System.clearProperty("api.travel.base.url")
            server.shutdown()
        }
    }

    @Test
    fun routeDialogRebuiltWithoutItsTripCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SFCTravelRouteScheduleDialogFragment.newInstance("t1", SFCRouteDialogModel("换路线"))
            .show2(controller.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
