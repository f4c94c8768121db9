package com.didi.sdk.business.core.carstatus.view

import android.widget.TextView

/** A view that shows a title the countdown rewrites. */
interface TitleHolder {
    val titleView: TextView
}
