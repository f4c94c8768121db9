/*
 * Two TextView extensions style dialog buttons, each applying a drawable background through
 * ViewBackgroundHelper and an opaque text color: white when highlighted, black when normal.
 */
package com.didi.sdk.business.view.dialog.hh.button

import android.widget.TextView
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.tools.ViewBackgroundHelper

fun TextView.highlightButton() {
    ViewBackgroundHelper.applyBackground(this, R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(0xFFFFFFFF.toInt())
}

fun TextView.normalButton() {
    ViewBackgroundHelper.applyBackground(this, R.drawable.hh_shape_bg_btn_normal, true, 3)
    setTextColor(0xFF000000.toInt())
}
