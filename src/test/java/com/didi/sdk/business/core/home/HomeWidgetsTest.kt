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
}
