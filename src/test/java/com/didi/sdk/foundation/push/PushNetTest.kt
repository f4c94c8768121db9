package com.didi.sdk.foundation.push

import android.os.Looper
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didi.sdk.push.PushClient
import com.didichuxing.foundation.spi.ServiceLocator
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushNetTest {

    private val server = MockWebServer()
    private val push = PushManager.getInstance()

    private fun config(handleKickOff: Boolean) = PushConfig.Builder().app(RuntimeEnvironment.getApplication())
        .pushHost(server.url("/").toString()).needHandleKickOffError(handleKickOff)
        .callback(object : PushConfig.Callback {
            override fun getNotificationConfigProvider() = null
            override fun getExtraPushUploadParams() = mapOf<String, Any?>("city_id" to 1)
        }).build()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        push.stop()
        server.shutdown()
    }

    @Test
    fun arrivedAppPushIsReportedWithItsPushIdAndToken() {
        push.setConfig(config(false))
        push.start()
        val msg = PushMsg.Builder().p_id(42L).type(PushMessageType.kPushMessageTypeCommonMsgReq.value)
            .payload(ByteString.of(*CommonMsgReq.Builder().recommond_type(99).build().toByteArray())).build()
        val provider = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
        provider.deliver(MsgType.kMsgTypeCdntSvrDownReq.value, msg.toByteArray())
        provider.deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg.toByteArray())

        val req = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/server/msgmonitor/update", req.encodedPath)
        assertEquals("42", req.queryParameter("p_id"))
        assertEquals("3", req.queryParameter("state"))
        assertEquals(PushClient.getClient().option.token, req.queryParameter("token"))
        assertEquals("1", req.queryParameter("city_id"))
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
    fun ticketRenewalRetriesOnceOnInternalError() {
        push.setConfig(config(true))
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        assertEquals("ok", renew())
        val first = server.takeRequest()
        assertEquals("/passport/login/v5/pushTicket", first.path)
        assertEquals(setOf("appid", "ticket"), JSONObject(first.body.readUtf8().substringAfter("q=").let {
            java.net.URLDecoder.decode(it, "UTF-8") }).keys().asSequence().toSet())
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        assertEquals("error:50000", renew())
        assertEquals(4, server.requestCount)

        push.setConfig(config(false))
        assertEquals("error:-1", renew())
        assertEquals(4, server.requestCount)
    }
}
