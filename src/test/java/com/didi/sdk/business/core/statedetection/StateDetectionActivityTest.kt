package com.didi.sdk.business.core.statedetection

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.core.hotmap.HotMapActivity
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderGrabFailDialog
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderSortTypeDialog
import com.didi.sdk.business.core.statedetection.view.StateDetectionActivity
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import com.google.gson.Gson
import com.peltelin.driver.AppPush
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class StateDetectionActivityTest {

    private val paths = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = "${request.path} ${request.body.readUtf8()}".also { paths += it }
                return MockResponse().setBody(when {
                    path.startsWith("/dStateDetectSelectorOrderList") ->
                        """{"errno":0,"data":{"title":"可接订单","selectorOrders":[{"title":"机场单"}]}}"""
                    path.startsWith("/dHeatMapRecommend") -> """{"errno":0,"data":{"title":"去热区","hotMapUrl":"kf://hot"}}"""
                    path.startsWith("/dGetSelectorOrderList") ->
                        """{"errno":0,"data":{"sort_types":[{"name":"最近","sort_type":1},{"name":"最高价","sort_type":2}],
                            "orders":[{"order_id":"o7","title":"机场单","content":"5km"}]}}"""
                    path.startsWith("/dGrabSelectorOrder") ->
                        """{"errno":1,"data":{"title":"单已被抢","button":[{"text":"知道了","type":2}]}}"""
                    else -> """{"errno":0}"""
                })
            }
        }
        start()
    }
    @After
    fun stop() {
        AppPush.logout()
        NetConfig.get().host = null
        server.shutdown()
    }

    @Test
    fun theResultPushListsTheCardsWhoseOrderCardOpensTheSelectorAndRecommendationTheHotMap() {
        NetConfig.get().host = server.url("/").toString()
        AppPush.startLoggedIn()
        val activity = Robolectric.buildActivity(StateDetectionActivity::class.java).setup().get()
        awaitAnswer { paths.firstOrNull { it.startsWith("/dStateDetect ") } }
        val strong = """[{"type":2,"title":"定位关闭","button":{"text":"去开启"}},{"type":1,"code":7,"title":"账号封禁"}]"""
        AppPush.common(PushApi.MessageType.CMD_2089, """{"state":1,"strongInfosJson":${Gson().toJson(strong)}}""")

        val status = activity.findViewById<TextView>(R.id.tv_status)
        awaitAnswer { status.text.toString().takeIf { it == "检测完成" } }
        val list = activity.findViewById<RecyclerView>(R.id.rv_result)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(3, list.childCount)
        assertEquals("去开启", list.getChildAt(0).findViewById<TextView>(R.id.button).text)
        assertEquals("账号封禁", list.getChildAt(1).findViewById<TextView>(R.id.title).text)
        list.getChildAt(2).findViewById<View>(R.id.card_container).performClick()
        val selectorIntent = shadowOf(activity).nextStartedActivity
        assertEquals(OrderSelectorActivity::class.java.name, selectorIntent.component!!.className)

        activity.findViewById<TextView>(R.id.tv_hot_map).apply { assertEquals("去热区", text) }.performClick()
        assertEquals(HotMapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the order selector: its orders, a sort chosen in OrderSortTypeDialog, a failed grab
        val selector = Robolectric.buildActivity(OrderSelectorActivity::class.java, selectorIntent).setup().get()
        val orders = selector.findViewById<LinearLayout>(R.id.ll_orders)
        awaitAnswer { orders.getChildAt(0) }
        selector.findViewById<View>(R.id.tv_sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sort = selector.supportFragmentManager.fragments.single() as OrderSortTypeDialog
        sort.setSelection(1)
        sort.rootView.findViewById<View>(R.id.confirmBtn).performClick()
        awaitAnswer { paths.firstOrNull { it.contains("sort_type=2") } }
        assertEquals("最高价", selector.findViewById<TextView>(R.id.tv_sort).text)
        awaitAnswer { orders.getChildAt(0) }.findViewById<View>(R.id.tv_grab).performClick()
        val fail = awaitAnswer { selector.supportFragmentManager.findFragmentByTag("orderGrabFail") as OrderGrabFailDialog? }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("知道了\n6秒后自动关闭", fail.getButtonByIndex(0)!!.text.toString())
        assertEquals(1, paths.count { it.startsWith("/dGrabSelectorOrder ") && it.contains("order_id=o7") })
    }
}
