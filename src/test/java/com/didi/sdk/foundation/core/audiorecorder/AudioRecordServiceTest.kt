package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.audiorecorder.AudioRecordContext
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didichuxing.foundation.spi.ServiceLocator
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val got = mutableListOf<String>()
    private val uploads = mutableListOf<Map<String, Any>>()

    private val order = BizOrderServingManager.BizOrder("o9", 260, true, 0, false, false, false)

    private val orders = object : BizOrderServingManager {
        override fun isOrderServing() = true
        override fun getLatestRecordOrder() = order
        override fun registerTravelServingStateChangedListener(l: BizOrderServingManager.TravelServingStateChangedListener) {}
        override fun unregisterTravelServingStateChangedListener(l: BizOrderServingManager.TravelServingStateChangedListener) {}
        override fun registerOrderOrStateChangeListener(l: BizOrderServingManager.OrderOrStateChangedListener) {}
        override fun unregisterOrderOrStateChangeListener(l: BizOrderServingManager.OrderOrStateChangedListener) {}
    }

    private val uploader = object : BizAudioUploader {
        override fun upload(url: String, params: MutableMap<String, Any>, callback: BizAudioUploader.UploadCallback) {
            uploads += params
            callback.onResponse(BizAudioUploader.UploadResponse())
        }
    }

    private val serviceConfig = object : AudioRecordServiceConfig {
        override fun getAppContext(): Context = app
        override fun isDebuggable() = true
        override fun getTopActivity(): FragmentActivity? = null
        override fun getBizManagers() = object : AudioRecordBizManagers {
            override fun getLogger() = null
            override fun getEventTracker() = null
            override fun getPassportManager() = null
            override fun getOnlineStateManager() = null
            override fun getOrderServingManager() = orders
            override fun getViewService() = null
            override fun getTtsService() = null
            override fun getAudioUploader() = uploader
        }
    }

    private val recordConfig = object : AudioRecordConfig {
        override fun getRecordDir() = File(app.filesDir, "audio")
        override fun getSampleRate() = 16000
        override fun getBitRate() = 32000
        override fun getMaxFileSize() = 1L shl 20
        override fun getAudioFormat() = "pcm"
        override fun getUploadUrl() = "http://127.0.0.1/upload"
        override fun getSceneName() = "trip"
        override fun getRecordSource() = "driver"
        override fun getBizName() = "kf"
        override fun getBizType() = "1"
        override fun getBizSource() = "app"
    }

    @Test
    fun recordingStartsPausesSlicesAndStopsUploadingEachFile() {
        val service = ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()
        service.init(recordConfig, serviceConfig)
        service.registerRecordStateListener(object : AudioRecordStateListener {
            override fun onAudioRecordStart() { got += "start" }
            override fun onAudioRecordResume() { got += "resume" }
            override fun onAudioRecordPause() { got += "pause" }
            override fun onAudioRecordStop() { got += "stop" }
        })
        service.registerRecordUploadListener(object : AudioRecordUploadListener {
            override fun onSuccess(record: AudioRecordUploadListener.SimpleRecord) { got += "uploaded:${record.orderId}:${record.fileSize}" }
            override fun onFail(record: AudioRecordUploadListener.SimpleRecord, errNo: Int, throwable: Throwable?) { got += "failed:$errNo" }
        })

        service.startRecord()
        assertFalse(service.isRecording())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.startRecord()
        assertTrue(service.isRecording())
        AudioRecordManager.getInstance().writeFrames(ByteArray(3200))
        service.sliceAudioFile()
        service.pauseRecord()
        service.startRecord()
        AudioRecordManager.getInstance().writeFrames(ByteArray(1600))
        service.stopRecord()

        assertEquals(listOf("start", "uploaded:o9:3200", "pause", "resume", "uploaded:o9:1600", "stop"), got)
        assertEquals(260, JSONObject(uploads[0]["biz_extra"] as String).getInt("base_product_id"))
        assertEquals("kf", ServiceLocator.getService(AudioRecordContext::class.java).get().bizName)
    }
}
