package com.peltelin.driver.message

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.MsgCenter
import com.didi.sdk.business.core.msg.MsgListActivity
import com.didi.sdk.foundation.net.NetConfig
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder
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
class MsgListTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        NetConfig.get().host = null
        server.shutdown()
    }

    @Test
    fun appStartGivesTheMessageBoxItsDataAndCardsAndTheListPagesThroughThem() {
        val pages = mapOf(
            "page_no=1" to """{"errno":0,"data":{"has_more":1,"unread_count":1,"list":[
                {"type":0,"title":"Hello","is_read":0,"statistics_content":"m1"},{"type":3,"title":"Notice","is_read":1}]}}""",
            "page_no=2" to """{"errno":0,"data":{"has_more":0,"list":[{"type":1,"title":"Broadcast","is_read":1}]}}""")
        val asked = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                if (request.path != "/dGetMsgList") return MockResponse().setResponseCode(404)
                asked += body
                return MockResponse().setBody(pages.entries.first { it.key in body }.value)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetConfig.get().host = server.url("/").toString()
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        RuntimeEnvironment.getApplication().onCreate()
        assertTrue(MsgCenter.config!!.cardFactory is HHCardFactory)

        val activity = Robolectric.buildActivity(MsgListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.msg_list)
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 480, 800)
            if (list.childCount == 3) break
            Thread.sleep(20)
        }
        assertEquals(listOf(TextHolder::class, ServiceNoticeHolder::class, SpeakerHolder::class),
            (0 until 3).map { list.getChildViewHolder(list.getChildAt(it))::class })
        assertEquals("Hello", list.getChildAt(0).findViewById<TextView>(R.id.hh_msgbox_item_text).text.toString())
        assertTrue(OmegaSDK.getEvents().any { it.id == "hh_msg_item_sw" && it.attrs["statistics_content"] == "m1" })
        val title = activity.findViewById<TextView>(R.id.msg_list_title)
        assertEquals("Messages (1 unread)", title.text.toString())

        list.getChildAt(0).performClick()
        list.getChildAt(0).performClick()
        assertEquals("Messages (0 unread)", title.text.toString())
        assertEquals(listOf(1, 2).map { "tab_type=0&page_no=$it&page_size=20" }, asked)
    }
}
