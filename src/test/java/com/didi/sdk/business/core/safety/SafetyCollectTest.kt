package com.didi.sdk.business.core.safety

import android.util.Base64
import com.didi.sdk.business.core.safety.collect.core.WifiCollectTask
import com.peltelin.driver.app.DriverApplication
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.google.gson.JsonParser
import com.peltelin.driver.AppPush
import com.peltelin.driver.AppTestState
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import sun.misc.Unsafe
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SafetyCollectTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            RetrofitWrapperNode.getInstance().baseUrl = server.url("/").toString()
            // a DMC push of an earlier test made the report service (a static final) for its host: make it for this server
            val field = UploadDeviceMsgManager::class.java.getDeclaredField("mApiService")
            val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                RetrofitWrapperNode.getInstance().createRabit(AppService::class.java))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun timeouts() = OmegaSDK.getEvents().count { it.id == "hh_safety_collect_timeout_bt" }

    private fun report(): com.google.gson.JsonObject {
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/safety/uploadDeviceReportMsg", request.path)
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
    fun tearDown() {
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    @Test
    fun pushWhileLoggedInScansAndReportsBothKindsOfDevice() {
        val cmd = """{"msg_type":991006,"backParams":"bp-1"}"""
        (app as DriverApplication).onCreate() // the app start runs SafetyCollectManager.init()
        assertEquals(0, AppPush.dmc(cmd))
        LoginFacade.login(app, "1001", "token")
        repeat(2) { server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"ok"}""")) }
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
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }
}
