package com.peltelin.driver.order_serving.voiceassistant.view

/**
 * 语音助手卡片的回调
 */
interface VoiceAssistantCallbacks {

    /** 卡片显示/隐藏 */
    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
