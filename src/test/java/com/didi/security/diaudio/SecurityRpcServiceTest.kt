package com.didi.security.diaudio

import com.didi.security.diaudio.behavior.SecurityRpcService
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SecurityRpcServiceTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val results = ArrayList<Any>()
    private val callback = object : RpcService.Callback<String> {
        override fun onSuccess(result: String) { results.add(result) }
        override fun onFailure(e: IOException) { results.add(e) }
    }
    private val service = RpcServiceFactory(RuntimeEnvironment.getApplication())
        .newRpcService(SecurityRpcService::class.java, server.url("/behavior").toString())

    @After
    fun stop() = server.shutdown()

    private fun awaitResult(): Any {
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return results.removeAt(0)
    }

    @Test
    fun sendsASignedJsonRequestAndReturnsTheReply() {
        server.enqueue(MockResponse().setBody("{\"apiCode\":200}"))
        service.sendRequest(mapOf("action" to "tap", "count" to 2), mapOf("token" to "t7"), callback)

        assertEquals("{\"apiCode\":200}", awaitResult())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = request.body.readUtf8()
        assertEquals("POST", request.method)
        assertEquals("{\"action\":\"tap\",\"count\":2}", body)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        assertEquals("t7", request.getHeader("token"))
        val md5 = MessageDigest.getInstance("MD5").digest(body.toByteArray())
        assertEquals(String.format("%032x", BigInteger(1, md5)), request.getHeader("sign"))
    }

    @Test
    fun serverErrorEndsInFailure() {
        server.enqueue(MockResponse().setResponseCode(500))
        service.sendRequest(mapOf(), mapOf(), callback)
        assertTrue(awaitResult() is IOException)
    }
}
