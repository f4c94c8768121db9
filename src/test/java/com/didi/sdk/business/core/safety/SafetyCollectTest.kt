package com.didi.sdk.business.core.safety

import android.util.Base64
import com.didi.sdk.business.core.safety.collect.core.WifiCollectTask
import com.peltelin.driver.app.DriverApplication
import com.didi.sdk.foundation.net.NetConfig
import com.didi.unifylogin.api.LoginFacade
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.google.gson.JsonParser
import com.peltelin.driver.AppPush
import com.peltelin.driver.AppTestState
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SafetyCollectTest {

    companion object {
        private val server = MockWebServer()
        private val reports = LinkedBlockingQueue<RecordedRequest>()

        /** The app's API host is the local server, which takes the safety reports; the app's other requests get 404. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = if (request.path == "/safety/uploadDeviceReportMsg") {
                    reports += request
                    MockResponse().setBody("""{"errno":0,"errmsg":"ok"}""")
                } else MockResponse().setResponseCode(404)
            }
            server.start()
            NetConfig.get().host = server.url("/").toString()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            NetConfig.get().host = null
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun timeouts() = OmegaSDK.getEvents().count { it.id == "hh_safety_collect_timeout_bt" }

    private fun report(): com.google.gson.JsonObject {
        val request = reports.poll(5, TimeUnit.SECONDS)!!
        val param = JsonParser.parseString(request.body.readUtf8()).asJsonObject["param"].asString
        return JsonParser.parseString(String(Base64.decode(param, Base64.NO_WRAP))).asJsonObject
    }

    @Before
    fun setUp() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        ApolloSdk.setToggle("hhdriver_safety_collect_config", true, mapOf("wifi_scan_timeout_second" to 25))
    }

    @After
    fun tearDown() = AppPush.logout()

    @Test
    fun pushWhileLoggedInScansAndReportsBothKindsOfDevice() {
        val cmd = """{"msg_type":991006,"backParams":"bp-1"}"""
        (app as DriverApplication).onCreate() // the app start runs SafetyCollectManager.init()
        assertEquals(0, AppPush.dmc(cmd))
        LoginFacade.login(app, "1001", "token")
        AppPush.dmc(cmd)

        // Bluetooth is off here: its report goes at once
        val bt = report()
        assertEquals(1, bt["collect_type"].asInt)
        assertEquals("bp-1", bt["trans_params"].asString)
        assertEquals(0, bt["toggle_status"].asInt)

        // the Wi-Fi scan waits for its results, up to the toggle's 25 s
        val before = timeouts()
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS)
        assertEquals(before, timeouts())
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(before + 1, timeouts())
        val wifi = report()
        assertEquals(2, wifi["collect_type"].asInt)
        assertEquals(true, wifi["is_timeout"].asBoolean)

        LoginFacade.logout(app)
        assertEquals(0, AppPush.dmc(cmd))
    }

    @Test
    fun aStoppedScanDoesNotRunItsTimeout() {
        val before = timeouts()
        val task = WifiCollectTask(System.currentTimeMillis(), "bp-2", 20_000)
        task.startCollect()
        task.stopCollect()
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(before, timeouts())
        assertNull(reports.poll(300, TimeUnit.MILLISECONDS))
    }
}
