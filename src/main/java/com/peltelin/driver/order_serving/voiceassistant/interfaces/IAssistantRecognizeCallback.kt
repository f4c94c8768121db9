package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 语音助手识别任务的回调（主线程）
 */
interface IAssistantRecognizeCallback {
    /** 开始拾音 */
    fun onRecognizeStart(processId: String?)

    /** 识别时段结束：拾到的 16kHz PCM 数据 */
    fun onRecognizeResult(processId: String?, pcm16k: ByteArray)

    /** 任务被取消，或没有可用的拾音源 */
    fun onRecognizeCancel(processId: String?)
}
