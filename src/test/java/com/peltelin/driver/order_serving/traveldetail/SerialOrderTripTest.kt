package com.peltelin.driver.order_serving.traveldetail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.IMServiceManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateParams
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.tools.AppGlobals
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.serving.util.NavigableActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SerialOrderTripTest {

    class Host : FragmentActivity(), NavigableActivity

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun serialOrderStripOpensItsTripWhoseBarEndsWork() {
        AppTestState.rebind()
        IMServiceManager.getInstance().setContactOrder(null)
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
        val trip = """{"errno":0,"travel_list":{"order_list":[{"orderId":"o-s2","imControlInfo":{"status":1}}]},
            "serial_info":{"show_button":1,"online_text":"End work","offline_text":"Offline"},
            "tips":{"tipsText":"Road closed ahead","backgroundColor":"#FFEFEF"}}"""
        server.enqueue(MockResponse().setBody(trip))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val strip = SubPassengerInfoView(host)
        val presenter = SubPassengerInfoPresenter(host)
        presenter.setView(strip)
        presenter.onCreatePage()
        AppGlobals.sendBroadcast("action_serial_received_view_show") { it.putExtra("param_serial_strive_oid", "o-s2") }
        awaitMain { server.requestCount > 0 && strip.visibility == View.VISIBLE }
        assertEquals(host.getString(R.string.hh_main_serial_finish_btn), strip.titleView.text.toString())
        awaitMain {
            presenter.onResumePage() // the trip info answer sets the serial order for IM
            IMServiceManager.getInstance().contactOrder != null
        }
        assertEquals("o-s2", IMServiceManager.getInstance().contactOrder.imOrderId)
        assertEquals(View.GONE, strip.imButton.visibility) // IM is offline

        strip.titleView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("o-s2", intent.getStringExtra("params_oid"))
        server.enqueue(MockResponse().setBody(trip))
        val detail = Robolectric.buildActivity(TravelDetailActivity::class.java, intent).setup().get()
        val endOff = detail.bottomView.findViewById<TextView>(R.id.tv_end_off)
        awaitMain { endOff.text.isNotEmpty() }
        assertEquals("Offline", endOff.text.toString())
        assertEquals("Road closed ahead", detail.findViewById<TextView>(R.id.trip_detail_tips).text.toString())
        OnlineStateService.getInstance().switchOnlineState(OnlineStateParams(0))
        assertEquals("End work", endOff.text.toString())
        endOff.performClick()
        assertEquals("Offline", endOff.text.toString())
        assertEquals(false, OnlineStateService.getInstance().isOnline())
        presenter.onDestroyPage()
        NetConfig.get().host = null
        server.shutdown()
    }
}
