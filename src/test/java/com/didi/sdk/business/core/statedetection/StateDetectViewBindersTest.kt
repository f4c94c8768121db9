package com.didi.sdk.business.core.statedetection

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonCyborgOrderViewBinder
import com.didi.sdk.business.core.statedetection.databinding.StateDetectionLowRateRefusePanelBinding
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account.DriverAccountStatusForbiddenViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder
import com.didichuxing.omega.sdk.init.OmegaSDK
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateDetectViewBindersTest {

    @Test
    fun blockCardsBindAndTrackTheirButtons() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MultiTypeAdapter().apply {
            register(StrongInfo::class.java, DriverAccountStatusForbiddenViewBinder(activity))
            register(StateDetectNoNet::class.java, NetWorkBlockViewBinder())
            items = listOf(
                StrongInfo(code = 7, title = "封禁", content = "%s 账号已封禁", button = StrongInfo.Button("申诉", "kf://appeal")),
                StateDetectNoNet("无网络", "请检查网络")
            )
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val card = list.getChildAt(0)
        val app = activity.applicationInfo.loadLabel(activity.packageManager)
        assertEquals("$app 账号已封禁", card.findViewById<TextView>(R.id.content).text.toString())
        val button = card.findViewById<TextView>(R.id.button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals("kf://appeal", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("hh_state_detect_block_ck", OmegaSDK.getEvents().last().id)
        assertEquals("申诉", OmegaSDK.getEvents().last().attrs["button"])

        assertEquals("请检查网络", list.getChildAt(1).findViewById<TextView>(R.id.desc).text)

        val panel = StateDetectionLowRateRefusePanelBinding.inflate(activity.layoutInflater)
        panel.title.text = "低接单率"
        assertEquals(panel.root, panel.title.rootView)
    }

    @Test
    fun orderCardListsItsOrdersWithDividersBetween() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val orders = listOf(StateDetectSelectorOrderListResponse.SelectorOrder("单1"), StateDetectSelectorOrderListResponse.SelectorOrder("单2"))
        list.adapter = MultiTypeAdapter().apply {
            register(StateDetectSelectorOrderListResponse.Data::class.java, CommonCyborgOrderViewBinder(activity))
            items = listOf(
                StateDetectSelectorOrderListResponse.Data("可接订单", null, orders),
                StateDetectSelectorOrderListResponse.Data("另一卡", null, listOf(StateDetectSelectorOrderListResponse.SelectorOrder("单3")))
            )
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val inner = list.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        inner.measure(0, 0); inner.layout(0, 0, 1080, 1000)
        assertEquals(2, inner.childCount)
        assertEquals(View.VISIBLE, inner.getChildAt(0).findViewById<View>(R.id.divider).visibility)
        assertEquals(View.GONE, inner.getChildAt(1).findViewById<View>(R.id.divider).visibility)
        list.getChildAt(0).findViewById<View>(R.id.card_container).performClick()
        assertEquals("hh_state_detect_order_card_ck", OmegaSDK.getEvents().last().id)
    }
}
