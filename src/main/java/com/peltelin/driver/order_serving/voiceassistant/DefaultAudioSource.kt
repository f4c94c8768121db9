/*
 * Adapts a record buffer to the voice data source interface. start, stop and frame fetching all
 * forward to that buffer.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

class DefaultAudioSource private constructor() : IVoiceDataSource {
    private var mVoiceBuffer: RecordDataBuffer? = null

    override fun start() {
        mVoiceBuffer?.start()
    }

    override fun stop() {
        mVoiceBuffer?.stop()
    }

    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer?.getFrame()
    }

    companion object {
        // Null when no record buffer can be created.
        fun create(): DefaultAudioSource? {
            val buffer = RecordDataBuffer.create() ?: return null
            val audioSource = DefaultAudioSource()
            // The constructor is private, so every instance comes from create() with this buffer
            // already set.
            audioSource.mVoiceBuffer = buffer
            return audioSource
        }
    }
}
