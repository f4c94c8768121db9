package com.sdk.address.util

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiExtendInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressUtilsTest {

    @Test
    fun timeStringsConvertBothWays() {
        assertArrayEquals(intArrayOf(7, 5), TimeUtil.convertTimeStr2HM("07:05"))
        assertNull(TimeUtil.convertTimeStr2HM("seven"))
        assertNull(TimeUtil.convertTimeStr2HM(""))
        assertEquals("18:30", TimeUtil.convertTimeHM2Str(18, 30))
    }

    @Test
    fun colorsParseOnlyFullHexForms() {
        assertEquals(Color.RED, parseColor("#FF0000"))
        assertEquals(0x80FF0000.toInt(), parseColor("#80FF0000"))
        assertEquals(-1, parseColor("#F00"))
        assertEquals(-1, parseColor(null))
        val text = TextView(Robolectric.buildActivity(Activity::class.java).get())
        text.setTextColor(Color.BLUE)
        text.setTColor("blue")
        assertEquals(Color.BLUE, text.currentTextColor)
        text.setTColor("#00FF00")
        assertEquals(Color.GREEN, text.currentTextColor)
    }

    @Test
    fun exposeListenerFiresOnceWhileTheViewStaysInSight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity)
        val scroll = NestedScrollView(activity).apply {
            addView(LinearLayout(activity).apply { addView(target, LinearLayout.LayoutParams(100, 100)) })
        }
        activity.setContentView(scroll)
        shadowOf(Looper.getMainLooper()).idle()
        var exposed = 0
        val helper = NestScrollViewExposeHelper()
        helper.registListener(object : NestScrollViewExposeHelper.OnExposeListener {
            override fun onExposed() { exposed++ }
            override fun getView() = target
        })
        helper.setGlobalLayoutListener(scroll)
        helper.onGlobalLayout()
        helper.onScrollChange(scroll, 0, 0, 0, 0)
        assertEquals(1, exposed)
    }

    @Test
    fun poiSelectTrackPicksThePickupOrDestinationEvent() {
        val before = OmegaSDK.getEvents().size
        val poi = RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply {
                displayname = "Mall"; lat = 1.0; lng = 2.0
                poi_tag = listOf(RpcPoiBaseInfo.PoiTag().apply { name = "hot" })
            }
            extend_info = RpcPoiExtendInfo().apply { enableEnterConfirmDropOffPage = true }
        }
        PoiSelectTrack.trackRecommendClick(null, 0, 0, poi)
        PoiSelectTrack.trackRecommendClick(PoiSelectParam<Any, Any>().apply { addressType = 1 }, 2, 10, poi)
        PoiSelectTrack.trackRecommendClick(PoiSelectParam<Any, Any>().apply { addressType = 2 }, 2, 10, poi)
        val events = OmegaSDK.getEvents().drop(before)
        assertEquals(listOf("didisix_indvpickup_fromrecomlst_ck", "didisix_destconfirm_torecomlst_ck"), events.map { it.id })
        assertFalse(events[0].attrs.containsKey("tag_name"))
        assertEquals(listOf("hot", true, "indvdestination"), events[1].attrs.let { listOf(it["tag_name"], it["is_dropoff_confirm"], it["page_id"]) })
    }
}
