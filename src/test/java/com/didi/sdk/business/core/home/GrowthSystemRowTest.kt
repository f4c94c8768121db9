package com.didi.sdk.business.core.home

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.growth_system.HomeHeaderGrowthSystemViewHolder
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrowthSystemRowTest {

    @Test
    fun growthRowShowsLevelsAndOpensTheTappedNotice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val data = GrowthCenter().apply {
            topNotices = listOf(GrowthCenter.TopNotice().apply { title = "新任务"; content = "完成10单"; url = "kf://task"; urlType = 1 })
            growthLevelInfo = GrowthLevelInfo().apply {
                progress = GrowthLevelInfo.GrowthLevelProgress().apply {
                    levels = listOf(GrowthLevel("青铜"), GrowthLevel("白银"), GrowthLevel("黄金")); currentStage = 1; percent = 0.4f
                }
            }
        }
        val adapter = HHHomeListAdapter().apply { items = listOf(HHHomeListAdapter.Row(HomeItemViewType.ItemViewType.TYPE_HOME_GROWTH_SYSTEM, data)) }
        val holder = adapter.onCreateViewHolder(parent, HomeItemViewType.ItemViewType.TYPE_HOME_GROWTH_SYSTEM) as HomeHeaderGrowthSystemViewHolder
        parent.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        holder.containerView.viewTreeObserver.dispatchOnPreDraw()

        val row = holder.containerView
        assertEquals(3, row.labels.childCount)
        assertEquals(0.4f, row.progressBar.progress, 0f)
        assertEquals("完成10单", row.carousel.findViewById<TextView>(R.id.content_text).text)
        row.carousel.getChildAt(0).performClick()
        assertEquals("hh_home_growth_banner_ck", OmegaSDK.getEvents().last().id)
        assertEquals("kf://task", shadowOf(activity).nextStartedActivity.dataString)
        // the fast-click guard is process-wide: let the next test's first tap through
        com.didi.sdk.tools.utils.FastClickUtils::class.java.getDeclaredField("sLastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }
}
