package com.peltelin.driver.order_serving.serving

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.view.R
import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppPush
import com.peltelin.driver.AppTestState
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PickupDialogTest {

    private lateinit var activity: FragmentActivity
    private val order = NOrderInfo().apply { mOrderId = "o-8" }
    private val model = """{"type":1,"dialog_info":{"title":"Passenger is late","button":[{"text":"Why","type":19}]},
        "next_content":{"title":"Wait 5 minutes"}}"""

    @Before
    fun setUp() {
        AppTestState.rebind()
        ActivityStackManager.getInstance().init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderCache.getInstance().saveOrder(order)
    }

    private fun dialogTitle(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isAdded }
        return dialog?.view?.findViewById<TextView>(R.id.title)?.text?.toString()
    }

    @Test
    fun pickupDialogPushReachesOnlyItsReceiverAndShowsTheDialogOnceTheDriverHasArrived() {
        AppPush.startLoggedIn()
        val http = MockWebServer()
        http.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = http.url("/").toString()
        val json = org.json.JSONObject().put("msg_type", 991008).put("orderId", "o-8").put("type", 1).put("json", model)
        AppPush.dmc(json.toString())
        assertEquals(null, dialogTitle())

        order.mArrived = true
        AppPush.dmc(json.toString())
        val title = dialogTitle()
        Thread.sleep(300)
        AppPush.logout()
        NetConfig.get().host = null
        http.shutdown()
        assertEquals("Passenger is late", title)
        assertEquals(NOrderInfo.STATUS_PICK_UP, order.mStatus)
        // 其他 DMC 接收者（通话状态、安全上报、录音）不处理这条推送
        assertEquals(0, http.requestCount)
    }

    @Test
    fun arrivedTapShowsTheServersDialogAndItsNextContent() {
        val http = MockWebServer()
        http.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = http.url("/").toString()
        http.enqueue(MockResponse().setBody("""{"errno":0,"data":$model}"""))
        ArrivedInterceptUtil.applyArrivedAppoint()
        val end = System.currentTimeMillis() + 5000
        while (dialogTitle() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(http.takeRequest().body.readUtf8().contains("oid=o-8"))
        NetConfig.get().host = null
        http.shutdown()
        assertEquals("Passenger is late", dialogTitle())

        val dialog = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.hh_first_button).performClick()
        assertEquals("Wait 5 minutes", dialogTitle())
    }
}
