package com.didi.sdk.business.view.siderbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The button that the driver slides across the bottom bar.
 */
class SlidingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
