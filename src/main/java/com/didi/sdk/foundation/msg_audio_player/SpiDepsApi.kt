/*
 * Exposes static, Java-callable entry points that forward text-to-speech playback and cancellation
 * to TTService and read the driver API URL from RequestEnvService, fetching both services lazily
 * on first use.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {
    companion object{
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            TTService.getInstance().cancelTask(taskId)
        }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.apiV1DriverUrl

        /**
         * Resolved once on first access by Kotlin's default synchronized lazy, then reused by both
         * play methods.
         */
        private val ttsService by lazy {
            TTService.getInstance()
        }

        private val reqEnv by lazy {
            RequestEnvService.getInstance()
        }

    }

}
