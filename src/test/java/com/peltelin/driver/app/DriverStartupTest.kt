package com.peltelin.driver.app

import android.os.Looper
import com.didi.sdk.business.api.ApiParams
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.util.MemoryDetectManager
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R
import com.didi.safety.god.core.SafetyGod
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import com.peltelin.driver.app.third.net.NetPrivacyParamStrategyImpl
import com.peltelin.driver.other.privacy.PrivacyStore
import com.xiaojuchefu.prism.tool.Prism
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverStartupTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApplication
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, MockResponse>()

    private fun takeRequest(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (request.path == path) return request
        }
    }

    @Before
    fun setUp() {
        AppTestState.rebind()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path!!.substringBefore('?')] ?: MockResponse().setResponseCode(404)
        }
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        NetConfig.get().setHost(null)
        NetConfig.get().privacyConfig = null
        ApolloSdk.removeToggle(NetPrivacyParamStrategyImpl.DRIVER_REQUEST_PARAMS_CONTROL)
        ApolloSdk.setToggle("kfdriver_privacy_remove_params", false, null)
    }

    private fun startAgreed() {
        PrivacyStore.instance.isAgreed = true
        app.onCreate()
    }

    /** Waits for the answer that the net layer posts to the main thread. */
    private fun <T> await(box: Array<T?>): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (box[0] != null) return box[0]
            Thread.sleep(20)
        }
        return box[0]
    }

    private fun signAgreement(): Pair<RecordedRequest, BaseNetResponse?> {
        val answer = arrayOfNulls<Any>(1)
        runBlocking {
            SignAgreementBiz.requestSignAgreement("login", "doc-7", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(requestId: String?, response: BaseNetResponse?) {
                    answer[0] = response
                }

                override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {
                    answer[0] = errorInfo
                }
            })
        }
        val request = takeRequest("/dSignAgreement/index")
        return request to await(answer) as BaseNetResponse?
    }

    @Test
    fun fullInitRunsEachHelperWithItsConfig() {
        startAgreed()
        assertEquals("com.peltelin.driver", Prism.getPackageName())
        assertEquals("https://omega.driverapp.example", Prism.getOmegaHost())
        val pay = ApiParams.getInstance().paramsProvider
        assertEquals("hh_driver_android", pay.key)
        assertEquals("101-10001-001", pay.source)
        assertEquals(2, pay.platform)
        assertTrue(NetConfig.get().privacyConfig.rule is NetPrivacyParamStrategyImpl)
        assertEquals("https://apm.example", UpgradeManager.getInstance().config.host)
        assertEquals("https://security.driverapp.example", SafetyGod.getHost())
        assertEquals(4, SafetyGod.getStyle())
        assertEquals(app.getString(R.string.hh_camera_permission_tips_window_content), SafetyGod.getCameraPermissionTips())
        LocationService.getInstance().update(30.5, 114.3)
        assertEquals(30.5, SafetyGod.getInfoProvider().latitude, 0.0)
        SafetyGod.getListener().onOpenUrl("https://verify.example/face")
        assertEquals("https://verify.example/face", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun greyStyleFlagFromTheServerIsStoredAndTurnsNewPagesGrey() {
        answers["/getIndexGrayStyle"] = MockResponse().setBody("""{"errno":0,"data":{"is_grey_style":1}}""")
        startAgreed()
        takeRequest("/getIndexGrayStyle")
        val storage = GreyStyleFlagStorage(app)
        repeat(250) { if (!storage.getGreyFlag()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(storage.getGreyFlag())

        answers["/getIndexGrayStyle"] = MockResponse().setResponseCode(500)
        startAgreed()
        takeRequest("/getIndexGrayStyle")
        repeat(250) { if (storage.getGreyFlag()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertFalse(storage.getGreyFlag())
    }

    @Test
    fun memoryMonitorReportsEachPollingRoundWhenApolloAllowsIt() {
        ApolloSdk.setToggle("hhdriver_memory_detect_toggle", true, mapOf("polling_interval_time" to 2))
        // a new process reads the toggle once: drop what an earlier start of this JVM read
        listOf("mApolloToggle\$delegate", "mIntervalTime\$delegate").forEach { name ->
            val lazy = MemoryDetectManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
            val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            value.set(lazy, if (name.startsWith("mApollo")) ApolloSdk.getToggle("hhdriver_memory_detect_toggle") else 2)
        }
        startAgreed()
        val before = OmegaSDK.getEvents().size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val events = OmegaSDK.getEvents().drop(before).filter { it.id == "tech_hh_app_memory_state_bt" }
        assertEquals(2, events.size)
        assertTrue(events[0].attrs.keys.containsAll(listOf("consume_mem", "avail_mem", "total_mem")))
        MemoryDetectManager.onDestroy()
        ApolloSdk.removeToggle("hhdriver_memory_detect_toggle")
    }

    @Test
    fun signAgreementPostsTheDocumentAndReadsTheAnswer() {
        startAgreed()
        answers["/dSignAgreement/index"] = MockResponse().setBody("""{"errno":0,"errmsg":"ok"}""")
        val (request, answer) = signAgreement()
        assertEquals("/dSignAgreement/index", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("scene=login") && body.contains("doc_id=doc-7"))
        assertEquals("ok", answer!!.errmsg)

        answers["/dSignAgreement/index"] = MockResponse().setResponseCode(500)
        assertEquals(500, signAgreement().second!!.errno)
    }

    @Test
    fun privacyRulesFromApolloRemoveAndAddParamsOnARealRequest() {
        val config = """{"/dSignAgreement/index":{"remove":{"params":["doc_id"]},
            "add":{"headers":["city_id"],"params":["lat"]}},
            "/other":{"remove":{"params":["scene"]}}}"""
        ApolloSdk.setToggle(NetPrivacyParamStrategyImpl.DRIVER_REQUEST_PARAMS_CONTROL, true, mapOf("config" to config))
        ApolloSdk.setToggle("kfdriver_privacy_remove_params", true, mapOf("allow_new_privacy" to 1))
        startAgreed()
        LocationService.getInstance().update(31.25, 121.5)
        answers["/dSignAgreement/index"] = MockResponse().setBody("""{"errno":0}""")
        val request = signAgreement().first
        val body = request.body.readUtf8()
        assertFalse(body, body.contains("doc_id"))
        assertTrue(body, body.contains("scene=login") && body.contains("lat=31.25"))
        assertEquals(LocationService.getInstance().cityId.toString(), request.getHeader("city_id"))
    }

    @Test
    fun withoutTheApolloToggleRequestsGoOutUnchanged() {
        startAgreed()
        answers["/dSignAgreement/index"] = MockResponse().setBody("""{"errno":0}""")
        val request = signAgreement().first
        assertTrue(request.body.readUtf8().contains("doc_id=doc-7"))
        assertNull(request.getHeader("city_id"))
    }
}
