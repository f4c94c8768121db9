package com.didi.sdk.business.core.home.orderboom

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeBusinessServiceHelper
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.peltelin.driver.AppTestState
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
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PrivilegeRowsTest {

    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        NetConfig.get().host = null
        server.shutdown()
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    @Test
    fun orderBoomPageStartedFromHomeShowsTheChartAndThePrivilegesOfTheFirstPeriod() {
        val privilegeBodies = java.util.concurrent.CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/driver/dOrderBoom" -> MockResponse().setBody("""{"errno":0,"data":{"boomList":[
                    {"boomDate":"2026-12-10","boomRange":"18:00-20:00","text":"18-20"},{"boomDate":"2026-12-11","boomRange":"07:00-09:00","text":"7-9"}]}}""")
                "/driver/dOrderBoomPrivilege" -> MockResponse().setBody("""{"errno":0,"data":{"privilegeList":[{"content":{"title":{"text":"特权"}},
                    "childItems":[{"type":1,"label":"1","title":"优先{派单}","url":"kf://common"},{"type":2,"title":"高峰单","features":["a","b"]},{"type":9}]}]}}""")
                    .also { privilegeBodies += request.body.readUtf8() }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/driver/").toString()
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        LoginFacade.login(app, "1001", "token")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        HomeBusinessServiceHelper.getInstance().provider!!.startOrderBoomActivity(launcher)
        val page = Robolectric.buildActivity(OrderBoomActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_privilege)
        awaitAnswer { list.adapter!!.itemCount.takeIf { it > 0 } }

        val chart = page.findViewById<LinearLayout>(R.id.ll_chart)
        assertEquals(listOf("18-20", "7-9"), (0 until chart.childCount).map { (chart.getChildAt(it) as TextView).text.toString() })
        assertTrue(privilegeBodies.single(), privilegeBodies.single().contains("boom_date=2026-12-10"))
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val card = list.getChildAt(0)
        assertEquals("特权", card.findViewById<TextView>(R.id.tv_title).text)
        val rows = card.findViewById<RecyclerView>(R.id.rv_child)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        assertEquals(3, rows.childCount)
        val title = rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text as Spanned
        assertEquals("优先派单", title.toString())
        assertEquals(2, title.getSpanStart(title.getSpans(0, title.length, ForegroundColorSpan::class.java)[0]))
        assertEquals(2, rows.getChildAt(1).findViewById<LinearLayout>(R.id.tag_container).childCount)
        rows.getChildAt(0).performClick()
        assertEquals("kf://common", shadowOf(page).nextStartedActivity.dataString)

        chart.getChildAt(1).performClick()
        assertTrue(awaitAnswer { privilegeBodies.getOrNull(1) }.contains("boom_range=07%3A00-09%3A00"))
    }
}
