package com.didi.speech.res

import com.didi.speech.res.constant.SpeechResType
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeechResManagerTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @Before
    fun rebind() = AppTestState.rebind()

    @After
    fun stop() {
        ApolloSdk.removeToggle("Android_detect_res_download")
        PrivacyStore.instance.isAgreed = false
        server.shutdown()
    }

    private fun statuses() = OmegaSDK.getEvents().filter { it.id == "tech_speech_res_download_status" }
        .map { "${it.attrs["res_type"]}:${it.attrs["download_status"]}" }

    private fun awaitStatuses(count: Int): List<String> {
        val deadline = System.currentTimeMillis() + 5000
        while (statuses().size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return statuses()
    }

    @Test
    fun appStartDownloadsTheListedModelsAndAMissingOneIsFetchedWhenAskedFor() {
        val resList = JSONArray()
            .put(JSONObject(mapOf("type" to SpeechResType.RES_TTS_MODEL_HTS, "version" to 3, "url" to server.url("/tts").toString())))
            .put(JSONObject(mapOf("type" to SpeechResType.RES_ASSISTANT_WAKEUP, "version" to 1, "url" to server.url("/wakeup").toString())))
        ApolloSdk.setToggle("Android_detect_res_download", true, mapOf("resList" to resList.toString()))
        server.enqueue(MockResponse().setBody("tts-model"))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("wakeup-model"))
        val before = statuses().size
        PrivacyStore.instance.isAgreed = true
        (RuntimeEnvironment.getApplication() as DriverApplication).onCreate()

        assertEquals(listOf("tts_hts:1", "assistant_wakeup:2"), awaitStatuses(before + 2).drop(before))
        val manager = SpeechResManager.instance
        assertEquals("tts-model", File(manager.getTTSRes(SpeechResType.RES_TTS_MODEL_HTS).path).readText())
        val wakeup = File(manager.getAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP, needDownload = false).path)
        assertFalse(wakeup.exists())

        manager.getAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP)
        assertEquals("assistant_wakeup:1", awaitStatuses(before + 3).last())
        assertEquals("wakeup-model", wakeup.readText())
        assertEquals(listOf("/tts", "/wakeup", "/wakeup"), List(3) { server.takeRequest().path })
    }
}
