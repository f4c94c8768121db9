package com.peltelin.driver.order_serving.serving.component.passengerinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.tools.AppGlobals
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter
import com.peltelin.driver.ui.dialog.ServingPopupDialogFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PassengerCardTopTest {

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun topCardWiresItsSubCards() {
        AppTestState.rebind()
        ActivityStackManager.getInstance().init(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        val paths = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path!!)
                return MockResponse().setBody(when {
                    request.path!!.endsWith("dRecommendCard") -> """{"errno":0,"data":{"type":1,"title":"Next ride",
                        "content":"A passenger near your destination","ad_url":"${server.url("/ad")}"}}"""
                    request.path!!.endsWith("dGetSceneCard") -> """{"errno":0,"data":{"right_card":{"title":"Airport"}}}"""
                    else -> "ok"
                })
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val layout = PassengerCardTopViewLayout(host)
        val presenter = PassengerCardTopPresenter(host)
        presenter.setView(layout)
        presenter.onCreatePage()

        presenter.getRecommendPsgPresenter().getRecommendPsgInfo("o-p")
        presenter.getSceneCardPresenter().getSceneCardInfo("o-p")
        val recommend = layout.findViewById<RecommendPsgView>(R.id.passenger_card_top_recommend_view)
        val scene = layout.findViewById<SceneCardView>(R.id.passenger_card_top_scene_card_view)
        awaitMain { paths.contains("/ad") && scene.visibility == View.VISIBLE }
        assertEquals("A passenger near your destination", recommend.contentView.text.toString())
        assertEquals("Airport", scene.titleView.text.toString())
        recommend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is ServingPopupDialogFragment })
        assertTrue(OmegaSDK.getEvents().any { it.id == "hh_serving_recommend_psg_dialog_sw" })

        // the voice assistant card takes the place of the other cards while it listens
        val subs = layout.findViewById<View>(R.id.passenger_card_top_subs_view_layout)
        presenter.getVoiceAssistantPresenter().onRecognizeStart("p1")
        assertEquals(View.GONE, subs.visibility)
        presenter.getVoiceAssistantPresenter().onRecognizeResult("p1", ByteArray(0))
        assertEquals(View.VISIBLE, subs.visibility)

        var confirmedBy = 0
        AppGlobals.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                confirmedBy = intent.getIntExtra(ArriveStopoverPointPresenter.EXTRA_SOURCE, 0)
            }
        }, ArriveStopoverPointPresenter.ACTION_CONFIRM)
        AppGlobals.sendBroadcast(ArriveStopoverPointPresenter.ACTION_SHOW) {
            it.putExtra(ArriveStopoverPointPresenter.EXTRA_ADDRESS, "Stop 1")
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Stop 1", layout.findViewById<TextView>(R.id.arrive_stopover_point_address_tv).text.toString())
        layout.findViewById<View>(R.id.arrive_stopover_point_confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, confirmedBy)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.passenger_card_top_arrive_stopover_point_view).visibility)
        presenter.onDestroyPage()
        NetConfig.get().host = null
        server.shutdown()
    }
}
