package com.sdk.address.address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.didi.sdk.view.dialog.AlertDialogFragment
import com.sdk.address.R
import com.sdk.address.address.bottom.BottomAddressRvHeaderLayout
import com.sdk.address.address.bottom.IRemoveItemCallback
import com.sdk.address.address.confirm.search.manager.SearchManager
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.TipsBarInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomAddressRvHeaderLayoutTest {

    @Before
    fun rebind() = AppTestState.rebind()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val param = PoiSelectParam<Any, Any>()
    private val header = BottomAddressRvHeaderLayout(activity).apply {
        this.activity = this@BottomAddressRvHeaderLayoutTest.activity
        pageName = "sug"
        this@BottomAddressRvHeaderLayoutTest.activity.setContentView(this)
    }

    @Test
    fun searchRecordRowTogglesTheSwitchAndTellsTheListener() {
        val switched = mutableListOf<Boolean>()
        header.switchChangeListener = object : BottomAddressRvHeaderLayout.ISwitchChangeListener {
            override fun onSwitch(param: PoiSelectParam<*, *>, isOn: Boolean, switchBtn: BottomAddressRvHeaderLayout.SwitchButton) {
                switched += isOn
            }
        }
        header.setSearchRecordSwitch(param, false)
        header.findViewById<View>(R.id.bottom_header_record_layout).performClick()
        header.findViewById<View>(R.id.bottom_header_record_layout).performClick()
        assertEquals(listOf(true, false), switched)
        assertEquals(0, OmegaSDK.getEvents().last { it.id == "kf_sug_save_common_address_ck" }.attrs["result"])
    }

    @Test
    fun tipsBarStartsTheSearchWithItsButtonState() {
        val started = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { started += intent }
        }, IntentFilter(SearchManager.ACTION_START_SEARCH))

        header.setTipsBar(param, null, "s1")
        assertEquals(View.GONE, header.findViewById<View>(R.id.bottom_header_tips_bar).visibility)

        header.setTipsBar(param, TipsBarInfo().apply { content = "Search nearby"; isShowButton = true }, "s2")
        header.findViewById<View>(R.id.bottom_header_tips_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("s2", started.single().getStringExtra(SearchManager.EXTRA_SEARCH_ID))
        assertTrue(started.single().getBooleanExtra(SearchManager.EXTRA_SHOW_BUTTON, false))
        assertEquals(11135, OmegaSDK.getEvents().last().attrs["event_id"])
    }

    @Test
    fun removeItemOnlyAfterConfirming() {
        val removed = mutableListOf<RpcPoi?>()
        val poi = RpcPoi()
        val callback = object : IRemoveItemCallback {
            override fun removeItem(address: RpcPoi?) { removed += address }
        }
        fun clickDialogButton(index: Int) {
            header.showRemoveItemDialog(poi, callback)
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentByTag("tag_remove_item")!!
            ((fragment.requireView() as ViewGroup).getChildAt(index) as Button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("tag_remove_item") == null)
        }
        clickDialogButton(1)
        assertEquals(0, removed.size)
        clickDialogButton(2)
        assertEquals(listOf(poi), removed)
    }

    @Test
    fun removeDialogRebuiltWithoutItsTextsCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AlertDialogFragment.Builder().setMessage("m").create().show(controller.get().supportFragmentManager, "t")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
