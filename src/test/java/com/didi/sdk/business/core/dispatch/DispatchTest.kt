package com.didi.sdk.business.core.dispatch

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.dmc.TypeRef
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialog
import com.didi.sdk.business.core.dispatch.impl.DispatchAcceptCallback
import com.didi.sdk.business.core.dispatch.impl.DispatchEndCallback
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.util.DispatchDialogUtils
import com.didi.sdk.business.core.dispatch.util.DispatchOmegaUtil
import com.didi.sdk.business.core.home.api.DispatchBusinessServiceProvider
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTest {

    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dmc(json: String) = DmcMessage(JSONObject(json), object : TypeRef<DispatchDmcData.Data> {})

    @Test
    fun acceptCallbackForwardsAndReportsTheResultEndCallbackOnlyForwards() {
        val got = mutableListOf<String>()
        val callback = object : DispatchBusinessServiceProvider.RequestCallback {
            override fun onSuccess(data: Any?) { got += "ok:$data" }
            override fun onFail(response: Any?) { got += "fail:$response" }
        }
        DispatchAcceptCallback(callback).onSuccess("d1")
        assertEquals(1, OmegaSDK.getEvents().last().attrs["result"])
        DispatchAcceptCallback(callback).onFail("e1")
        assertEquals(0, OmegaSDK.getEvents().last().attrs["result"])
        val events = OmegaSDK.getEvents().size
        DispatchEndCallback(callback).onFail("e2")
        DispatchAcceptCallback(null).onSuccess(null)
        assertEquals(listOf("ok:d1", "fail:e1", "fail:e2"), got)
        assertEquals(events + 1, OmegaSDK.getEvents().size)
    }

    @Test
    fun hookInfoFromTheDmcMessageShowsWithTheDefaultButton() {
        val info = DispatchDialogUtils.getDmcHookInfo(dmc("""{"exceptionInfo":"{\"hookInfo\":{\"title\":\"Order taken\"}}"}"""))!!
        assertEquals("Order taken", info.title)
        assertNull(DispatchDialogUtils.getDmcHookInfo(dmc("""{"exceptionInfo":"{broken"}""")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(dmc("""{}""")))

        DispatchDialogUtils.showCommonDialog(activity, info)
        idle()
        assertEquals("知道了", info.button.single().text)
        assertTrue(info.button.single().is_highlight)
        val shown = activity.supportFragmentManager.fragments.single() as HHDialogFragment
        assertEquals("知道了", shown.getButtonByIndex(0)!!.text.toString())

        DispatchDialogUtils.showCommonDialog(activity, DialogInfo())
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun envelopeShowsOnlyWithContent() {
        val fm = activity.supportFragmentManager
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo(""))
        idle()
        assertTrue(fm.fragments.isEmpty())
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo("5 yuan"))
        idle()
        assertTrue(fm.fragments.single() is EnvelopeDialog)
    }

    @Test
    fun receiveEventLeavesOutAbsentCurrentDispatch() {
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 1, "", null)
        val event = OmegaSDK.getEvents().last()
        assertEquals("hh_receive_msg_sw", event.id)
        assertEquals("d1", event.attrs["dispatch_id"])
        assertFalse(event.attrs.containsKey("current_dispatch_id") || event.attrs.containsKey("current_dispatch_status"))
    }

    @Test
    fun envelopeRebuiltWithoutItsContentCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DispatchDialogUtils.showEnvelopeDialog(controller.get().supportFragmentManager, controller.get(), DispatchDmcData.PopInfo("5 yuan"))
        idle()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
