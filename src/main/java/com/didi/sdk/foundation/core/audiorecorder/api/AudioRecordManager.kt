package com.didi.sdk.foundation.core.audiorecorder.api

import com.didichuxing.foundation.spi.ServiceLocator

/** 行程录音的注册入口：把录音配置交给注册的 [AudioRecordServiceProvider] 初始化。 */
class AudioRecordManager private constructor() {

    companion object {
        private val INSTANCE = AudioRecordManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    fun register(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()?.init(recordConfig, serviceConfig)
    }
}
