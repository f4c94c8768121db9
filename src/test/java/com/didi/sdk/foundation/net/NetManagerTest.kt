package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy
import com.didichuxing.apollo.sdk.ApolloSdk
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Waits on the main looper until the callback has answered. */
fun <T> awaitAnswer(answer: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (answer() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return answer()!!
}

@RunWith(RobolectricTestRunner::class)
class NetManagerTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        NetConfig.get().host = server.url("/driver/").toString()
    }

    @After
    fun tearDown() {
        NetConfig.get().host = null
        NetConfig.get().privacyConfig = null
        server.shutdown()
    }

    @Test
    fun parsesTheAnswerAndDropsPrivacyParams() {
        ApolloSdk.setToggle("kfdriver_privacy_remove_params", true, mapOf("allow_new_privacy" to 1))
        NetConfig.get().privacyConfig = NetConfig.PrivacyConfig(object : INetPrivacyParamStrategy {
            override fun hasPrivacyHeaderConfig(url: String) = true
            override fun shouldRemovePrivacyHeader(headerKey: String, url: String) = headerKey == "imei"
            override fun getAddHeaderParam(url: String): MutableMap<String, Any?> = mutableMapOf("imei" to "1", "app" to "d")
            override fun hasPrivacyParamConfig(url: String) = url.endsWith("dInfo")
            override fun shouldRemovePrivacyParam(paramKey: String, url: String) = paramKey == "lat"
            override fun getAddPrivacyParam(url: String): MutableMap<String, Any?> = mutableMapOf()
        })
        server.enqueue(MockResponse().setBody("""{"errno":7,"errmsg":"busy"}"""))
        var answer: BaseNetResponse? = null
        NetManager.getInstance().execute(
            NetRequest.Builder().path("dInfo").method(NetRequestType.GET).addParam("lat", 1.5).addParam("oid", "o1").build(),
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(requestId: String?, response: BaseNetResponse?) { answer = response }
                override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {}
            })
        assertEquals("busy", awaitAnswer { answer }.errmsg)
        val sent = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/driver/dInfo?oid=o1", sent.path)
        assertEquals("d", sent.getHeader("app"))
        assertNull(sent.getHeader("imei"))
    }

    @Test
    fun anHttpErrorGoesToOnReceiveError() {
        server.enqueue(MockResponse().setResponseCode(500))
        var error: BaseNetResponse? = null
        NetManager.getInstance().execute(NetRequest.Builder().path("dInfo").addParam("oid", "o1").build(),
            object : NetRequestCallbackAdapter<BaseNetResponse>() {
                override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) { error = errorInfo }
            })
        assertEquals(500, awaitAnswer { error }.errno)
        assertEquals("oid=o1", server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8())
    }
}
