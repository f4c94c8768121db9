package com.sdk.address.commute

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.sdk.address.R
import com.sdk.address.commute.view.CommuteQuickItemView
import com.sdk.poibase.AddressParam
import com.sdk.poibase.CommonAddressCallback
import com.sdk.poibase.UserInfoCallback
import com.sdk.poibase.model.common.RpcCommonPoi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommuteSettingsActivityTest {

    object Addresses : CommonAddressCallback {
        val deleted = mutableListOf<Int>()
        override fun getCommonAddress(addressType: Int) =
            if (addressType == 3) RpcCommonPoi().apply { address = "Home street 1" } else null
        override fun deleteCommonAddress(addressType: Int) { deleted += addressType }
    }

    class User(private val id: String) : UserInfoCallback {
        override fun getToken() = "token"
        override fun getUserId() = id
    }

    @Before
    fun setUp() {
        AppTestState.rebind()
        Addresses.deleted.clear()
    }

    private fun launch(userId: String) = create(userId).setup().get()

    private fun create(userId: String): ActivityController<CommuteSettingsActivity> {
        val param = AddressParam<Any, Any>().apply {
            getUserInfoCallback = User(userId)
            commonAddressCallback = Addresses
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommuteSettingsActivity::class.java)
            .putExtra("ExtraAddressParam", param)
        return Robolectric.buildActivity(CommuteSettingsActivity::class.java, intent)
    }

    private fun CommuteSettingsActivity.item(id: Int) = findViewById<CommuteQuickItemView>(id)
    private fun CommuteQuickItemView.content() = findViewById<TextView>(R.id.quick_item_content_view).text.toString()

    @Test
    fun pageShowsLoadingThenTheContainersAndKeepsTheChosenTimes() {
        val controller = create("u1").create()
        val activity = controller.get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.commute_activity_root_view).visibility)

        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.commute_activity_root_view).visibility)
        assertEquals("Home street 1", activity.item(R.id.commute_info_home_view).content())

        // work time: the picker opens at 08:00 and its choice is shown and kept
        activity.item(R.id.trip_remind_work_time_view).findViewById<View>(R.id.quick_item_content_hot_area).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08:00", activity.item(R.id.trip_remind_work_time_view).content())

        // message switch
        activity.item(R.id.commuting_msg_remind_view).findViewById<View>(R.id.quick_item_switch_view).performClick()
        assertTrue(activity.item(R.id.commuting_msg_remind_view).getSwitchStatus())
        assertEquals(1, OmegaSDK.getEvents().last { it.id == "kf_address_setting_item_ck" }.attrs["result"])

        val again = launch("u1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08:00", again.item(R.id.trip_remind_work_time_view).content())
        assertTrue(again.item(R.id.commuting_msg_remind_view).getSwitchStatus())
        assertEquals("", launch("u2").also { shadowOf(Looper.getMainLooper()).idle() }
            .item(R.id.trip_remind_work_time_view).content())
    }

    @Test
    fun withoutUserTheLoadFailsAndTheBlankViewShows() {
        val activity = launch("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.commute_activity_root_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.base_activity_empty).visibility)
    }

    @Test
    fun deletingHomeAndCompanyBroadcastsToTheHomePage() {
        val codes = mutableListOf<Int>()
        val app = RuntimeEnvironment.getApplication()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { codes += intent.getIntExtra("code", 0) }
        }, IntentFilter("sdk_address_home_and_company_selected_action"))

        val activity = launch("u1")
        shadowOf(Looper.getMainLooper()).idle()
        activity.item(R.id.commute_home_delete_view).findViewById<View>(R.id.quick_item_content_hot_area).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(3, 4), Addresses.deleted)
        assertEquals(listOf(-1), codes)
    }

    @Test
    fun withoutParamThePageCloses() {
        val activity = Robolectric.buildActivity(CommuteSettingsActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
