package com.sdk.address.report

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.UserInfoCallback
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReportPoiButtonViewTest {

    class User(private val id: String) : UserInfoCallback {
        override fun getToken() = "t"
        override fun getUserId() = id
    }

    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()
    private val button = ReportPoiButtonView(activity).also { activity.setContentView(it) }
    private val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "West gate"; lat = 30.0; lng = 120.0 } }

    private fun show(type: Int, uid: String) = button.showReportButton(ReportPoiButtonView.ShowParamBuilder()
        .setHostActivity(activity)
        .setPoiSelectParam(PoiSelectParam<Any, Any>().apply { getUserInfoCallback = User(uid) })
        .setAddresses(arrayListOf(poi))
        .setSearchId("s1")
        .setType(type))

    private val recorded = OmegaSDK.getEvents().size
    private fun events(id: String) = OmegaSDK.getEvents().drop(recorded).filter { it.id == id }

    @Test
    fun sugButtonShowsV2EntryIsExposedAfter600msAndOpensTheReportPage() {
        show(1, "u1")
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.wrong_report_flow_add).visibility)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.wrong_report_flow_reportV2).visibility)

        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599))
        assertEquals(0, events("map_poi_report_entrance_sw").size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf(0), events("map_poi_report_entrance_sw").map { it.attrs["report_type"] })

        button.findViewById<View>(R.id.wrong_report_flow_reportV2).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReportPoiActivity::class.java.name, intent.component?.className)
        assertEquals("from_sug", intent.getStringExtra("from_page"))
        assertEquals(1, events("map_poi_report_entrance_ck").last().attrs["button_type"])

        val page = Robolectric.buildActivity(ReportPoiActivity::class.java, intent).setup().get()
        assertEquals("West gate", (page.findViewById<LinearLayout>(R.id.report_poi_list).getChildAt(0) as TextView).text)

        button.hideReportButton()
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun recButtonAddsAddressThroughTheKeyReportPageOnlyForALoggedInUser() {
        show(2, "")
        button.findViewById<View>(R.id.wrong_report_flow_add).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        show(2, "u1")
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf(7, 6), events("map_poi_report_entrance_sw").map { it.attrs["report_type"] })

        button.findViewById<View>(R.id.wrong_report_flow_add).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PushConfig.ACTION_KEY_REPORT, intent.action)
        assertEquals("TYPE_ADD_NEW", intent.getStringExtra(PushConfig.EXTRA_DETAIL_PAGE_TYPE))
        @Suppress("UNCHECKED_CAST")
        val info = intent.getSerializableExtra(PushConfig.EXTRA_LOCATION_INFO) as Map<String, String>
        assertEquals(mapOf("location_type" to "6", "entrance_type" to "2", "userid" to "u1"), info)
    }
}
