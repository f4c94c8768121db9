package com.didi.safety.god.manager

import com.didi.greatwall.core.GreatWall
import com.didi.onehybrid.jsbridge.JsCallback
import com.didi.safety.god.http.HttpInterceptor
import com.didi.safety.god.http.SafetyHttp
import com.didichuxing.dfbasesdk.sensor.SensorUploader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JsBridgeManagerTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val manager = JsBridgeManager.getInstance()

    @After
    fun stop() {
        SafetyHttp.setReportUrl(null)
        SafetyHttp.getCommonParams().clear()
        server.shutdown()
    }

    @Test
    fun quitHandsTheResultToTheH5CallerAndReportsIt() {
        server.enqueue(MockResponse())
        SafetyHttp.setReportUrl(server.url("/report").toString())
        SafetyHttp.getCommonParams()["keeperId"] = "k9"
        val results = ArrayList<JSONObject>()
        manager.setCallback(JsCallback { results.add(it) })
        val uploads = SensorUploader.getUploads()

        manager.quitAndCallback(101, "missing fields", arrayOf("name", "idNo"))

        val json = results.single()
        assertEquals(101, json.getInt("code"))
        assertEquals("missing fields", json.getString("message"))
        assertEquals("[\"name\",\"idNo\"]", json.getJSONObject("result").getJSONArray("fieldMiss").toString())
        assertEquals(uploads + 1, SensorUploader.getUploads())
        val report = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("CALLBACK", report.getString("cmd"))
        assertEquals(101, report.getInt("code"))
        assertEquals("missing fields", report.getString("errMsg"))
        assertEquals("k9", report.getString("keeperId"))
        assertEquals(json.toString(), report.getString("params"))

        manager.report(7)
        val event = GreatWall.getInstance().events.last()
        assertEquals("DOORGOD", event.module)
        assertEquals(7, event.code)
        assertEquals("k9", event.data.getString("keeperId"))
    }

    @Test
    fun commonParamsCarryTimeA3AndTheHostsChanges() {
        A3Provider.setA3("a3-token")
        SafetyHttp.getCommonParams()["keeperId"] = "k1"
        val flags = ArrayList<String>()
        manager.setHttpInterceptor(object : HttpInterceptor {
            override fun setCacheEnabled(enabled: Boolean) { flags.add("cache=$enabled") }
            override fun setRetryEnabled(enabled: Boolean) { flags.add("retry=$enabled") }
            override fun onParams(params: MutableMap<String, Any>) { params["host"] = "driver" }
        })
        val params = HashMap<String, Any>()

        manager.addCommonParams(params)
        manager.setCacheEnabled(false)
        manager.setRetryEnabled(true)

        assertTrue(params["time"] is Long)
        assertEquals(mapOf("a3" to "a3-token", "keeperId" to "k1", "host" to "driver"), params - "time")
        assertEquals(listOf("cache=false", "retry=true"), flags)
        manager.setHttpInterceptor(null)
        A3Provider.setA3(null)
    }
}
