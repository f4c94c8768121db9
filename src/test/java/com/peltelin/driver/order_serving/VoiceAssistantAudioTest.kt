package com.peltelin.driver.order_serving

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.peltelin.driver.order_serving.voiceassistant.DefaultAudioSource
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
}
