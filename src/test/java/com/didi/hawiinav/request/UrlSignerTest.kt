package com.didi.hawiinav.request

import com.didi.hawiinav.http.HttpSigner
import com.didi.map.alpha.adapt.MapUtil
import com.didi.map.constant.HostConstant
import com.didi.map.navigation.HttpHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlSignerTest {

    @Test
    fun routeRequestsAreSignedAndSentToTheConfiguredServer() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("route"))
            server.enqueue(MockResponse().setBody("ok"))
            server.enqueue(MockResponse().setResponseCode(500))
            server.start()
            HostConstant.setROUTE_SERVER(server.url("/").toString())

            val signer = UrlSigner()
            val query = signer.signUrl("/navi/v1/route")
            val text = "GET\n" + HostConstant.getROUTE_SERVER() + "\n/navi/v1/route\nUser-Agent：" + MapUtil.getUserAgent() + "\n"
            assertEquals(HttpSigner.sign(text.toByteArray()), signer.signature)
            assertNull(UrlSigner().signUrl(null))

            val url = HostConstant.getROUTE_SERVER().trimEnd('/') + "/navi/v1/route" + query
            assertArrayEquals("route".toByteArray(), HttpHelper.get(url))
            assertEquals("/navi/v1/route$query", server.takeRequest().path)

            assertArrayEquals("ok".toByteArray(), HttpHelper.post(url, byteArrayOf(1, 2)))
            assertArrayEquals(byteArrayOf(1, 2), server.takeRequest().body.readByteArray())
            assertNull(HttpHelper.get(url))
        }
    }
}
