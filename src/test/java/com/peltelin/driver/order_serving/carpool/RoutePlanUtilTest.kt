package com.peltelin.driver.order_serving.carpool

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppTestState
import com.peltelin.driver.order_serving.carpool.util.RoutePlanUtil
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.util.ServingInterceptUtil
import org.junit.Assert.assertFalse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class RoutePlanUtilTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppTestState.rebind()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
    }

    @After
    fun tearDown() {
        NetConfig.get().host = null
        server.shutdown()
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun failedPlanOffersRetryAndTheRetryDeliversTheRoute() {
        OrderCache.getInstance().saveOrder(NOrderInfo().apply { mOrderId = "o-r1" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var route: List<NRoutePlanData>? = null
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"list":[{"oid":"other","type":1}]}}"""))
        RoutePlanUtil().getRoutePlan(activity, "t-1", object : RoutePlanUtil.RoutePlanListener {
            override fun success(list: List<NRoutePlanData>?) { route = list }
        })
        var dialog: DialogFragment? = null
        awaitMain {
            dialog = activity.supportFragmentManager.findFragmentByTag("dialog_service") as DialogFragment?
            dialog != null
        }
        assertTrue(server.takeRequest().body.readUtf8().contains("travel_id=t-1"))

        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"list":[{"oid":"o-r1","type":1,"address":"Gate 1"}]}}"""))
        dialog!!.requireView().findViewById<TextView>(com.didi.sdk.business.view.R.id.hh_first_button).performClick()
        awaitMain { route != null }
        assertEquals("Gate 1", route!![0].address)
        assertEquals(route, RoutePlanUtil.queryRoutePlanData())
    }

    @Test
    fun faceVerifyInterceptClosesThePageWhenTheFaceIsNotVerified() {
        val order = NOrderInfo().apply { mOrderId = "o-face" }
        OrderCache.getInstance().saveOrder(order)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServingInterceptUtil.doIntercept(activity, InterceptModel().apply { type = 5 })
        assertTrue(activity.isFinishing)
        assertFalse(order.isFinished)
    }
}
