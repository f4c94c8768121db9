package com.didi.sdk.business.view.siderbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.didi.sdk.business.view.databinding.SliderBottomViewBinding

/**
 * 滑动确认底栏：提示图上的滑动按钮。
 */
class SliderBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: SliderBottomViewBinding = SliderBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
}
