package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    private val server = MockWebServer().apply { start() }
    private val got = mutableListOf<String>()

    @After
    fun stop() {
        server.shutdown()
    }

    private val download = Download(object : DownLoadListener {
        override fun onDownloadSuccess(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?) {
            got += "downloaded:$msgId:${bytes!!.size}"
        }

        override fun onVoiceCached(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?) {
            got += "cached:$msgId:${bytes!!.size}"
        }
    }).apply {
        setPlayVoiceListener(object : PlayVoiceListener {
            override fun onPlay(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?) = false
            override fun onError() {
                got += "error"
            }
        })
    }

    private fun await(n: Int) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (got.size >= n) return
            Thread.sleep(50)
        }
    }

    @Test
    fun voiceIsDownloadedAgainAfterAnErrorAndThenServedFromCache() {
        val url = server.url("/voice/1.mp3").toString()
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(5))))

        download.startDownLoad("m1", url)
        await(1)
        download.startDownLoad("m1", url)
        await(2)
        download.startDownLoad("m1", url)
        await(3)

        assertEquals(listOf("error", "downloaded:m1:5", "cached:m1:5"), got)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aVoiceSavedToAFileIsToldAsCached() {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(3))))
        download.startDownLoad(msgId = "m2", voiceUrl = server.url("/voice/2.mp3").toString(), isMemoryCache = false)
        await(1)
        assertEquals(listOf("cached:m2:3"), got)
    }
}
