package com.didi.sdk.business.core.home

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedRowsTest {

    private class Item(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData

    @Test
    fun rowsAreBuiltAndBoundByTheirType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = HHHomeListAdapter()
        adapter.items = listOf(
            Item(ItemViewType.TYPE_HEADER, HomePageInfo.HeaderInfo("Good morning")),
            Item(ItemViewType.JIN_GANG_WEI, HomePageInfo.JinGangInfo(listOf(HomePageInfo.JinGangItem("Rewards", "kf://r"), HomePageInfo.JinGangItem("Map")))),
            Item(ItemViewType.TYPE_REWARD_LIST_HEADER, HomeRewardInfo.Data.Head("Tasks", "All", "kf://tasks")),
            Item(ItemViewType.TYPE_PLATFORM_RULES, HomePageInfo.ServInfo("Platform rules", "kf://rules"))
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 3000) })
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)

        assertEquals("Good morning", (list.getChildAt(0) as TextView).text)
        assertEquals(2, (list.getChildAt(1) as LinearLayout).childCount)
        val reward = list.getChildAt(2)
        assertEquals("Tasks", reward.findViewById<TextView>(R.id.tv_title).text)
        reward.findViewById<TextView>(R.id.tv_all).performClick()
        assertEquals("kf://tasks?fr=1", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("hh_home_reward_list_all_ck", OmegaSDK.getEvents().last().id)
        assertEquals("Platform rules", (list.getChildAt(3) as TextView).text)

        adapter.notifyItemChanged(0, mutableMapOf<String, Any?>("title" to "Good evening"))
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        assertEquals("Good evening", (list.getChildAt(0) as TextView).text)
    }
}
