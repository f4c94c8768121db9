package com.didi.sdk.business.core.home

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeBusinessServiceHelper
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.foundation.net.NetConfig
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R as AppR
import com.peltelin.driver.launcher.LauncherActivity
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class HomeFeedRowsTest {

    private val server = MockWebServer()
    private var reply = MockResponse().setResponseCode(500)

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(RuntimeEnvironment.getApplication())
    }

    /** Lets the main thread run until [done], then a little longer for the answers on their way. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun homeLoadsItsRowsFromTheServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = reply
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/driver/").toString()
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        LoginFacade.login(RuntimeEnvironment.getApplication(), "1001", "token")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val home = launcher.supportFragmentManager.findFragmentById(AppR.id.launcher_home) as HHHomeFragment
        val list = home.requireView() as RecyclerView
        await { server.requestCount > 0 }
        assertEquals(0, home.adapter.itemCount)
        assertEquals("/driver/dIndex", server.takeRequest().path)

        reply = MockResponse().setBody("""{"errno":0,"data":{}}""")
        val sent = server.requestCount
        HomeBusinessServiceHelper.getInstance().refreshHomeStatus()
        await { server.requestCount > sent }
        assertEquals(0, home.adapter.itemCount)

        reply = MockResponse().setBody("""{"errno":0,"data":{"header":{"title":"Good morning"},
            "jinGang":{"items":[{"title":"Rewards","jumpUrl":"kf://r"},{"title":"Map"}]},
            "rewardHead":{"title":"Tasks","jumpText":"All","jumpUrl":"kf://tasks"},"servInfo":{"text":"Platform rules"}}}""")
        HomeBusinessServiceHelper.getInstance().provider!!.changeKCHomePage()
        await { home.adapter.itemCount == 4 }
        val heights = mutableListOf<Int>()
        HomeBusinessServiceHelper.getInstance().provider!!.registerHomeContainerListener(object : IHomeContainerListener {
            override fun onTitleBarHeightChanged(titleBarHeight: Int) { heights += titleBarHeight }
        })
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)

        assertEquals("Good morning", (list.getChildAt(0) as TextView).text)
        assertEquals(list.getChildAt(0).height, heights.last())
        assertEquals(2, (list.getChildAt(1) as LinearLayout).childCount)
        val reward = list.getChildAt(2)
        assertEquals("Tasks", reward.findViewById<TextView>(R.id.tv_title).text)
        reward.findViewById<TextView>(R.id.tv_all).performClick()
        assertEquals("kf://tasks?fr=1", shadowOf(launcher).nextStartedActivity.dataString)
        assertEquals("hh_home_reward_list_all_ck", OmegaSDK.getEvents().last().id)
        assertEquals("Platform rules", (list.getChildAt(3) as TextView).text)

        HomeBusinessServiceHelper.getInstance().provider!!.requestListenOrderGuide()
        assertTrue(home.listenOrderGuide!!.isShowing())
    }
}
