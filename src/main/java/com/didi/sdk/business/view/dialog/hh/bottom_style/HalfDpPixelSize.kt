package com.didi.sdk.business.view.dialog.hh.bottom_style

import com.didi.sdk.tools.utils.DisplayUtils

// Half of the screen density, rounded to the nearest integer.
internal object HalfDpPixelSize : () -> Int {
    override fun invoke(): Int {
        return (DisplayUtils.instance.density * 0.5f + 0.5f).toInt()
    }
}
