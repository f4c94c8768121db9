package com.peltelin.driver.app.third.config

import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppTestState
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConfigInitHelperTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("api.v1.driver.url")
        NetConfig.get().setHost(null)
    }

    @Test
    fun appStartFetchesTheServerConfigFromTheDriverApi() {
        AppTestState.rebind()
        System.setProperty("api.v1.driver.url", server.url("/driver/v1/").toString())
        NetConfig.get().setHost(server.url("/").toString())
        PrivacyStore.instance.isAgreed = true
        RuntimeEnvironment.getApplication().onCreate()

        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            val url = request.requestUrl!!
            if (url.encodedPath != "/driver/v1/dGetConfig/index") continue
            val params = url.query ?: request.body.readUtf8()
            assertEquals(params, true, params.contains("version=0.1") && params.contains("apptype=2"))
            return
        }
    }
}
