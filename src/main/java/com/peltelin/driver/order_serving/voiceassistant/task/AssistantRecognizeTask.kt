package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import java.io.ByteArrayOutputStream

/**
 * 语音助手识别任务：在识别时段（recognizeTime 秒）内从拾音源取 PCM 帧，时段结束后交给回调
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    private var source: IVoiceDataSource? = null

    @Volatile
    private var worker: Thread? = null

    fun build(): IAssistantRecognizeTask {
        init()
        return this
    }

    override fun init(): IRecognizeTask {
        if (source == null) {
            source = VoiceAssistantHelper.createAudioSource()
        }
        return this
    }

    override fun startAsr(
        timestamp: Long, processId: String?, priority: Int, recognizeTime: Int,
        robotId: Int, recognitionList: List<String?>?
    ) {
        val audio = source
        if (audio == null) {
            Schedulers.executeOnMainThread { callback.onRecognizeCancel(processId) }
            return
        }
        cancelRecognizeTask(false)
        ApiLogger.getInstance().log(VoiceAssistantHelper.TAG, "startAsr $processId robot=$robotId time=$recognizeTime")
        val thread = Thread({ record(audio, processId, recognizeTime) }, "voice-assistant-asr")
        worker = thread
        audio.start()
        Schedulers.executeOnMainThread { callback.onRecognizeStart(processId) }
        thread.start()
    }

    private fun record(audio: IVoiceDataSource, processId: String?, recognizeTime: Int) {
        val pcm = ByteArrayOutputStream()
        val end = System.currentTimeMillis() + recognizeTime * 1000L
        while (worker === Thread.currentThread() && System.currentTimeMillis() < end) {
            audio.fetchPcm16kVoiceFrame()?.let { pcm.write(it) }
        }
        if (worker === Thread.currentThread()) {
            worker = null
            audio.stop()
            Schedulers.executeOnMainThread { callback.onRecognizeResult(processId, pcm.toByteArray()) }
        }
    }

    override fun cancelRecognizeTask(needCallback: Boolean) {
        if (worker == null) return
        worker = null
        source?.stop()
        if (needCallback) {
            Schedulers.executeOnMainThread { callback.onRecognizeCancel(null) }
        }
    }

    override fun release() {
        cancelRecognizeTask(false)
        source = null
    }
}
