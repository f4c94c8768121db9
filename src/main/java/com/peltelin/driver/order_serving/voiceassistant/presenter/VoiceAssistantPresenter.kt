package com.peltelin.driver.order_serving.voiceassistant.presenter

import android.content.Context
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantShowType
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/**
 * 语音助手卡片：持有识别任务，拾音时卡片显示“正在听”，识别结束或取消后收起
 */
class VoiceAssistantPresenter(context: Context) : IAssistantRecognizeCallback {

    private var mView: VoiceAssistantView? = null
    private var mTask: IAssistantRecognizeTask? = null

    fun setView(view: VoiceAssistantView) {
        mView = view
    }

    fun onCreatePage() {
        mView?.setPresenter(this)
        mTask = VoiceAssistantHelper.createAssistantRecognizeTask(this)
    }

    fun onDestroyPage() {
        VoiceAssistantHelper.performRelease(mTask)
        mTask = null
        mView?.hide()
    }

    override fun onRecognizeStart(processId: String?) {
        mView?.show(null, VoiceAssistantShowType.SHOW_TYPE_NORMAL_LISTEN)
    }

    override fun onRecognizeResult(processId: String?, pcm16k: ByteArray) {
        mView?.hide()
    }

    override fun onRecognizeCancel(processId: String?) {
        mView?.hide()
    }
}
