package com.didi.sdk.business.view.siderbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 司机在底栏上滑动的按钮。
 */
class SlidingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
