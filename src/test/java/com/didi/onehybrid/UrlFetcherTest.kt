package com.didi.onehybrid

import com.didi.onehybrid.resource.FusionUrlPreLoader
import com.didi.onehybrid.resource.UrlFetcher
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class UrlFetcherTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    private fun gzip(text: String) = Buffer().apply {
        GZIPOutputStream(outputStream()).use { it.write(text.toByteArray()) }
    }

    @Test
    fun fetchesBodiesAndFilesWithTheCallersHeaders() {
        server.enqueue(MockResponse().setBody("<html>hi</html>"))
        server.enqueue(MockResponse().setBody(gzip("zipped")).setHeader("Content-Encoding", "gzip"))
        server.enqueue(MockResponse().setBody("model-bytes"))
        server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))
        val url = server.url("/page").toString()

        assertEquals("<html>hi</html>", UrlFetcher(url, mapOf("X-Token" to "t1")).body)
        assertEquals("t1", server.takeRequest().getHeader("X-Token"))
        assertEquals("zipped", UrlFetcher(url).body)

        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page.bin")
        assertTrue(UrlFetcher(url).downloadToFile(file))
        assertEquals("model-bytes", file.readText())
        assertFalse(UrlFetcher(url).downloadToFile(File(file.parent, "none.bin")))
    }

    @Test
    fun preLoaderHoldsTheLoadedPageOrFails() {
        // the two loads run in parallel: answer by path, not by arrival
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/a") MockResponse().setBody("preloaded") else MockResponse().setResponseCode(500)
        }
        val app = RuntimeEnvironment.getApplication()

        val ok = FusionUrlPreLoader(app, server.url("/a").toString())
        val failed = FusionUrlPreLoader(app, server.url("/b").toString())
        val deadline = System.currentTimeMillis() + 5000
        while (!(ok.isLoadFinished && failed.isLoadFinished) && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertFalse(ok.isFailed)
        assertEquals("preloaded", ok.takeResult().body)
        assertTrue(failed.isFailed)
        assertNull(failed.takeResult())
    }
}
