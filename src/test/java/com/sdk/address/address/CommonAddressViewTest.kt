package com.sdk.address.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressView
import com.sdk.address.commute.CommuteSettingsActivity
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonAddressViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val selected = mutableListOf<RpcPoi?>()
    private val view = CommonAddressView(activity).apply {
        setParam(AddressParam<Any, Any>().apply { callerId = "driver" })
        setCallback(object : CommonAddressView.Callback {
            override fun onPoiSelected(poi: RpcPoi?) { selected += poi }
        })
    }
    private val home = view.findViewById<View>(R.id.common_address_home_item)
    private val company = view.findViewById<View>(R.id.common_address_company_item)

    private fun lastSetAddressEvent() = OmegaSDK.getEvents().last().let {
        assertEquals("kf_sug_set_address_ck", it.id)
        listOf(it.attrs["address_type"], it.attrs["bt_type"])
    }

    private fun View.content() = findViewById<TextView>(R.id.home_company_item_content_view).text.toString()

    @Test
    fun unsetHomeIsPickedFirstThenUsedDirectly() {
        assertEquals("设置家的地址", home.content())

        home.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        assertEquals(CommonAddressView.ACTION_POI_SELECT, request.intent.action)
        assertEquals(3, request.requestCode)
        assertEquals(3, (request.intent.getSerializableExtra(PoiSelectParam.extraAddressParamKey) as PoiSelectParam<*, *>).addressType)
        assertEquals(listOf("home", "set"), lastSetAddressEvent())

        val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "Home tower"; lat = 1.0; lng = 2.0 } }
        view.onPoiSelectResult(3, Activity.RESULT_OK, Intent().putExtra(CommonAddressView.EXTRA_SELECTED_POI, poi))
        assertEquals("Home tower", home.content())
        assertEquals(listOf("Home tower"), selected.map { it?.base_info?.displayname })

        home.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(2, selected.size)
    }

    @Test
    fun moreOnASetCompanyOpensTheCommuteSettings() {
        company.findViewById<View>(R.id.home_company_item_more_view).performClick()
        assertEquals(CommonAddressView.ACTION_POI_SELECT, shadowOf(activity).nextStartedActivity.action)
        view.onPoiSelectResult(4, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)

        view.setCompanyAddress(RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "Office" } })
        company.findViewById<View>(R.id.home_company_item_more_view).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CommuteSettingsActivity::class.java.name, intent.component?.className)
        assertEquals(4, intent.getIntExtra("addressType", 0))
        assertEquals(listOf("company", "more"), lastSetAddressEvent())
    }
}
