package com.didi.sdk.business.core.hotmap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.api.HotMapApi
import com.didi.sdk.business.core.hotmap.api.HotMapManager
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotMapPageTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
    }

    @Test
    fun theHotMapPanelShowsItsFourRowKindsAndTellsItsCallbacks() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"recommendList":[{"title":"机场","lat":1.5,"lng":2.5}],
            "rewardRecommendList":[{"id":"r1","title":"奖励区"}],"bannerInfo":{"text":"今日高峰"}}}"""))
        server.start()
        NetConfig.get().host = server.url("/").toString()
        val events = mutableListOf<String>()
        val mapCallback = object : HotMapApi.MapCallback {
            override fun onMapLoaded() { events += "loaded" }
            override fun onMapError() { events += "error" }
            override fun onMapReady() { events += "ready" }
            override fun onMapClosed() { events += "closed" }
        }
        val options = object : HotMapApi.OptionsCallback {
            override fun onShow() { events += "show" }
            override fun onHide() { events += "hide" }
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HotMapManager.getInstance().showMapWithCallbacks(host, MapServiceProvider.PushConfig(null, "kf://hot", "去热区", 0, null),
            mapCallback, options) { events += "finish" }
        val page = Robolectric.buildActivity(HotMapActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertEquals(listOf("show", "loaded", "ready"), events)
        assertEquals("/dGetHeatMapPanelInfo", server.takeRequest().path)

        val panel = (page.get().findViewById<View>(R.id.hot_map_refresh).parent as ViewGroup).getChildAt(3) as RecyclerView
        awaitAnswer { panel.adapter!!.itemCount.takeIf { it == 4 } }
        panel.measure(0, 0); panel.layout(0, 0, 1080, 2000)
        assertEquals("去热区", panel.getChildAt(0).findViewById<TextView>(R.id.tv_title).text)
        assertEquals("奖励区", panel.getChildAt(2).findViewById<TextView>(R.id.reward_recommend_title_tv).text)
        assertEquals("今日高峰", panel.getChildAt(3).findViewById<TextView>(R.id.tv_news_broadcast).text.toString())
        panel.getChildAt(1).findViewById<View>(R.id.tv_navi_btn).performClick()
        assertEquals("geo:1.5,2.5?q=%E6%9C%BA%E5%9C%BA", shadowOf(page.get()).nextStartedActivity.dataString)

        page.destroy()
        assertEquals(listOf("show", "loaded", "ready", "hide", "closed", "finish"), events)
    }
}
