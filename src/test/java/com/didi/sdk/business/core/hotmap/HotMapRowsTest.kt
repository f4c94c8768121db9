package com.didi.sdk.business.core.hotmap

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.FeatureTag
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotMapRowsTest {

    @Test
    fun panelRowsBindAndNavigate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val targets = ArrayList<Any>()
        val adapter = RecommendListAdapter(object : RecommendListAdapter.OnRecommendListListener {
            override fun onNavigate(target: MapServiceProvider.NaviTarget, routeId: String?) { targets += target }
            override fun onNavigate(target: MapServiceProvider.PushConfig, routeId: String?) { targets += target.id + "/" + routeId }
        })
        val rf = RecommendListResponse.RfTag(bgColor = "#112233", text = "奖励", guideUrl = "kf://guide")
        adapter.items = listOf(
            KFPanelInfo.Item(KFPanelInfo.TYPE_TITLE, null),
            KFPanelInfo.Item(KFPanelInfo.TYPE_RECOMMEND, RecommendListResponse.RecommendItem("机场", "2km", 1.5, 2.5, rf, listOf("a", "b"))),
            KFPanelInfo.Item(KFPanelInfo.TYPE_REWARD_RECOMMEND, RewardRecommend("r1", "kf://r", "奖励区", "3km", "route9", tags = listOf(FeatureTag(text = "x2")))),
            KFPanelInfo.Item(KFPanelInfo.TYPE_BROADCAST, BannerInfo(text = "今日{高峰}", colors = listOf("#FF0000", "#00FF00")))
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        assertEquals("附近热门推荐", (list.getChildAt(0).findViewById<TextView>(R.id.tv_title)).text)
        val card = list.getChildAt(1)
        assertEquals(2, card.findViewById<LinearLayout>(R.id.ll_labels).childCount)
        card.findViewById<View>(R.id.tv_navi_btn).performClick()
        assertEquals(1.5, (targets[0] as MapServiceProvider.NaviTarget).lat, 0.0)
        assertEquals("hh_hotmap_recommend_navi_ck", OmegaSDK.getEvents().last().id)
        card.findViewById<View>(R.id.iv_rf_guide_icon).performClick()
        assertEquals("kf://guide", shadowOf(activity).nextStartedActivity.dataString)

        val reward = list.getChildAt(2)
        assertEquals(1, reward.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll).childCount)
        assertEquals(View.GONE, reward.findViewById<View>(R.id.reward_recommend_labels_ll).visibility)
        reward.findViewById<View>(R.id.reward_recommend_navi_tv).performClick()
        assertEquals("r1/route9", targets[1])

        val broadcast = list.getChildAt(3)
        assertEquals("今日高峰", broadcast.findViewById<TextView>(R.id.tv_news_broadcast).text.toString())
        assertTrue(broadcast.findViewById<View>(R.id.ll_news_broadcast).background is GradientDrawable)
    }
}
