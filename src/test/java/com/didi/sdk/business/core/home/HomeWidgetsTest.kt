package com.didi.sdk.business.core.home

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.component.widgets.dialog.HomeTitleMsgGuidePop
import com.didi.sdk.business.core.home.component.widgets.growth_system.GrowthSystemTextLabelView
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.component.widgets.sidebar.SideBarAdapter
import com.didi.sdk.business.core.home.growthtag.UniversalSlidingTagAdapter
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import com.didi.sdk.tools.widgets.tag.RightsTag

@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun notice(title: String, content: String, url: String?) = HomeDIndexResponse.Data.GrowthCenter.TopNotice().apply {
        this.title = title; this.content = content; this.url = url; urlType = 2
    }

    @Test
    fun carouselTicksThroughNoticesAndHandsTheShownOneToTheClick() {
        val view = VerticalCarouselView(activity)
        activity.setContentView(view)
        view.setDataInfo(arrayListOf(notice("Bonus", "Ten trips today", "kf://bonus"), notice("", "Rain ahead", null)))
        val content = view.findViewById<TextView>(R.id.content_text)
        assertEquals("Ten trips today", content.text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.arrow_img).visibility)

        var clicked: HomeRewardInfo.Data.Banner? = null
        view.setOnItemClickListener { clicked = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("Rain ahead", content.text)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.arrow_img).visibility)
        view.performClick()
        view.getChildAt(0).performClick()
        assertEquals("Rain ahead", clicked?.content)
        assertEquals("2", clicked?.jumpUrlType)
    }

    @Test
    fun growthLabelsLightUpToTheCurrentStage() {
        val view = GrowthSystemTextLabelView(activity)
        view.setStageLabels(listOf(GrowthLevel("Bronze"), GrowthLevel("Silver"), GrowthLevel("Gold")), 1)
        assertEquals(3, view.childCount)
        assertEquals("Gold", (view.getChildAt(2) as TextView).text)
        assertEquals(Color.parseColor("#683920"), (view.getChildAt(1) as TextView).currentTextColor)
        assertEquals(Color.parseColor("#967665"), (view.getChildAt(2) as TextView).currentTextColor)
    }

    @Test
    fun titleMessagePopShowsTheShortenedBubbleAndOpensItsLink() {
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 100, 100) })
        val pop = HomeTitleMsgGuidePop(anchor)
        pop.show("", "kf://msg", "You have three new messages")

        val window = shadowOf(activity.application).latestPopupWindow
        assertTrue(window.isShowing)
        val content = window.contentView
        assertEquals("You have th...", content.findViewById<TextView>(R.id.tv_msg).text)
        assertEquals("hh_home_msg_pop_sw", OmegaSDK.getEvents().last().id)
        content.findViewById<View>(R.id.home_msg_pop).performClick()
        assertEquals("kf://msg", shadowOf(activity).nextStartedActivity.dataString)

        pop.hide()
        assertFalse(window.isShowing)
    }

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 2000) })
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun sideBarListsToolsWithTheirTipsAndReportsTheTappedTool() {
        val adapter = SideBarAdapter()
        val tools = listOf(
            HomeDInfoResponse.DriverTool().apply { mToolName = "Go pick"; tipsText = "New"; tipsTextColor = "#FF0000" },
            HomeDInfoResponse.DriverTool().apply { mToolName = "Wallet" })
        adapter.setData(tools)
        var tapped: String? = null
        adapter.onItemClickListener = com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerAdapter.OnItemClickListener { item, _ -> tapped = item.mToolName }
        val list = show(adapter)

        val first = list.getChildAt(0)
        assertEquals("Go pick", first.findViewById<TextView>(R.id.content).text)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_tips).visibility)
        assertEquals(Color.RED, first.findViewById<TextView>(R.id.tv_tips).currentTextColor)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.tv_tips).visibility)
        list.getChildAt(1).performClick()
        assertEquals("Wallet", tapped)
    }

    @Test
    fun slidingTagsShowTextImageAndProgress() {
        val tags = arrayListOf(
            RightsTag(text = "Priority dispatch today", progress = 0.5, backgroundColors = arrayOf("#FFEEEE", "#FFDDDD")),
            RightsTag(text = "Done", progress = 1.0, progressColor = "#00FF00"))
        val list = show(UniversalSlidingTagAdapter(activity, tags))
        val first = list.getChildAt(0)
        assertEquals("Priority d…", first.findViewById<TextView>(R.id.hh_tag_text).text)
        assertEquals(View.GONE, first.findViewById<View>(R.id.hh_tag_img).visibility)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.hh_tag_progress_card).visibility)
        // a full progress paints the whole chip and drops the bar
        val second = list.getChildAt(1)
        second.findViewById<View>(R.id.hh_tag_bg).viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.GONE, second.findViewById<View>(R.id.hh_tag_progress_card).visibility)
    }
}
