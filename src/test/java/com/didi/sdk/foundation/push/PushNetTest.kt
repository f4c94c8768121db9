package com.didi.sdk.foundation.push

import android.os.Looper
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didi.sdk.push.PushClient
import com.peltelin.driver.AppPush
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushNetTest {

    private val server = MockWebServer()
    private val host = System.getProperty("push.host")

    /** The app starts with its push host (the setting push.host) on the local server, and a driver logs in. */
    @Before
    fun startServer() {
        server.start()
        System.setProperty("push.host", server.url("/").toString())
        AppPush.startLoggedIn()
    }

    @After
    fun stop() {
        AppPush.logout()
        System.setProperty("push.host", host)
        server.shutdown()
    }

    @Test
    fun arrivedAppPushIsReportedWithItsPushIdAndToken() {
        val payload = CommonMsgReq.Builder().recommond_type(99).build().toByteArray()
        val msg = PushMsg.Builder().p_id(42L).type(PushMessageType.kPushMessageTypeCommonMsgReq.value)
            .payload(ByteString.of(*payload)).build()
        PushApiProvider.getInstance().deliver(MsgType.kMsgTypeCdntSvrDownReq.value, msg.toByteArray())
        AppPush.app(PushMessageType.kPushMessageTypeCommonMsgReq, payload, 42L)

        val req = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/server/msgmonitor/update", req.encodedPath)
        assertEquals("42", req.queryParameter("p_id"))
        assertEquals("3", req.queryParameter("state"))
        assertEquals(PushClient.getClient().option.token, req.queryParameter("token"))
        assertEquals("10001", req.queryParameter("app_id"))
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }

    private fun renew(): String {
        var result: String? = null
        PushFlavorConfig.addPushOnKickOffError(object : PushConnStateListener.Callback {
            override fun onSuccess() { result = "ok" }
            override fun onError(code: Int) { result = "error:$code" }
        })
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(50)
        }
        return result!!
    }

    @Test
    fun ticketRenewalPostsTheLoggedInTicketAndRetriesOnceOnInternalError() {
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        assertEquals("ok", renew())
        val first = server.takeRequest()
        assertEquals("/passport/login/v5/pushTicket", first.path)
        val q = java.net.URLDecoder.decode(first.body.readUtf8().substringAfter("q="), "UTF-8")
        assertEquals(listOf("10001", "token"), JSONObject(q).let { listOf(it.getString("appid"), it.getString("ticket")) })
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        assertEquals("error:50000", renew())
        assertEquals(4, server.requestCount)
    }
}
