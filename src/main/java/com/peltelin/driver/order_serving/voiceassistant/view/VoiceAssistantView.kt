package com.peltelin.driver.order_serving.voiceassistant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.peltelin.driver.order_serving.voiceassistant.presenter.VoiceAssistantPresenter

/**
 * 语音助手卡片：显示时告知 [VoiceAssistantCallbacks.VisibilityListener]
 */
class VoiceAssistantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var presenter: VoiceAssistantPresenter? = null
    private var visibilityListener: VoiceAssistantCallbacks.VisibilityListener? = null
    val textView = TextView(context)

    /** 显示类型，取值见 [VoiceAssistantShowType] */
    var showType: Int = VoiceAssistantShowType.SHOW_TYPE_NORMAL_DEFAULT
        private set

    init {
        addView(textView)
        visibility = GONE
    }

    fun setPresenter(presenter: VoiceAssistantPresenter) {
        this.presenter = presenter
    }

    fun setVisibilityListener(listener: VoiceAssistantCallbacks.VisibilityListener?) {
        visibilityListener = listener
    }

    fun show(text: String?, @VoiceAssistantShowType type: Int) {
        textView.text = text
        showType = type
        setShown(true)
    }

    fun hide() {
        showType = VoiceAssistantShowType.SHOW_TYPE_NORMAL_DEFAULT
        setShown(false)
    }

    private fun setShown(shown: Boolean) {
        if ((visibility == VISIBLE) == shown) return
        visibility = if (shown) VISIBLE else GONE
        visibilityListener?.onVisibilityChanged(shown)
    }
}
