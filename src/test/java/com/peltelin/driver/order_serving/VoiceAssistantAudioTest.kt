package com.peltelin.driver.order_serving

import com.didi.sdk.audiorecorder.AudioRecordManager
import android.os.Looper
import com.peltelin.driver.order_serving.voiceassistant.DefaultAudioSource
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantAudioTest {

    @Test
    fun audioSourceHandsOnTheMicrophoneFramesOnlyWhileStarted() {
        val source = DefaultAudioSource.create()!!
        AudioRecordManager.getInstance().writeFrames(byteArrayOf(9))
        assertNull(source.fetchPcm16kVoiceFrame())

        source.start()
        AudioRecordManager.getInstance().writeFrames(byteArrayOf(1, 2))
        assertArrayEquals(byteArrayOf(1, 2), source.fetchPcm16kVoiceFrame())

        source.stop()
        AudioRecordManager.getInstance().writeFrames(byteArrayOf(3))
        source.start()
        assertNull(source.fetchPcm16kVoiceFrame())
        source.stop()
    }

    @Test
    fun recognizeTaskHandsOnWhatWasHeardInItsTimeOrIsCancelled() {
        val events = mutableListOf<String>()
        var heard: ByteArray? = null
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onRecognizeStart(processId: String?) { events.add("start $processId") }
            override fun onRecognizeResult(processId: String?, pcm16k: ByteArray) { heard = pcm16k }
            override fun onRecognizeCancel(processId: String?) { events.add("cancel") }
        })
        VoiceAssistantHelper.performStartAsr(task, 0L, "p1", 0, 1, 7, listOf("yes", "no"))
        AudioRecordManager.getInstance().writeFrames(byteArrayOf(4, 5))
        val end = System.currentTimeMillis() + 5000
        while (heard == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertArrayEquals(byteArrayOf(4, 5), heard)

        VoiceAssistantHelper.performStartAsr(task, 0L, "p2", 0, 30, 7, null)
        VoiceAssistantHelper.performCancelTask(task, true)
        VoiceAssistantHelper.performRelease(task)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start p1", "start p2", "cancel"), events)
    }
}
