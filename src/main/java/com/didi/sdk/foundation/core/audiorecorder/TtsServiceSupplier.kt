/*
 * Supplies the TTS service as a function by reading the recorder's current service config on every
 * call, so a replaced config is picked up.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class TtsServiceSupplier(private val audioRecorder: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
        // Null when either the config or bizManagers is absent.
        val audioRecordBizManagers = audioRecorder.curServiceConfig?.bizManagers
        return audioRecordBizManagers?.ttsService
    }
}
