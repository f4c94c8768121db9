/*
 * Buffers 16 kHz PCM frames pushed by the shared audio recorder so that a reader can pull them one
 * at a time. create returns an instance only when the recorder is available; start registers it as
 * a consumer, onPcm16kFeed queues each frame, getFrame hands frames out in arrival order, and stop
 * unregisters and discards what is left.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.ApiLogger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class RecordDataBuffer private constructor() :
    Supporter.Pcm16kConsumer {

    private val mCache = LinkedBlockingDeque<ByteArray>()
    private val mStartedFlag = AtomicBoolean(false)

    /**
     * Returns null when not started, when no frame arrives within one second, or when the wait
     * throws.
     */
    fun getFrame(): ByteArray? {
        if (mStartedFlag.get()) {
            return try {
                mCache.poll(1000, TimeUnit.MILLISECONDS)
            } catch (ignored: Exception) {
                null
            }
        }
        return null
    }

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        mCache.add(bytes)
    }

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {
        // Frames arrive through onPcm16kFeed; the provider is not used.
    }

    fun start() {
        if (mStartedFlag.get()) {
            return
        }
        // Drops any frames left from an earlier session before new ones are queued.
        mCache.clear()
        ApiLogger.getInstance().log(
            "VoiceAssistantHelper -> ",
            "DefaultAudioSource -> RecordDataBuffer start"
        )
        mStartedFlag.set(true)
        AudioRecordManager.getInstance().addPcm16kConsumer(this)
    }

    fun stop() {
        if (!mStartedFlag.get()) {
            return
        }
        ApiLogger.getInstance().log(
            "VoiceAssistantHelper -> ",
            "DefaultAudioSource -> RecordDataBuffer stop"
        )
        mStartedFlag.set(false)
        AudioRecordManager.getInstance().removePcm16kConsumer(this)
        mCache.clear()
    }

    companion object {
        fun create(): RecordDataBuffer? {
            if (AudioRecordManager.getInstance().isAvailable()) {
                return RecordDataBuffer()
            }
            return null
        }
    }
}
