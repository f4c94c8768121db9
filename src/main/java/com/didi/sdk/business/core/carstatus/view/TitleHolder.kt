package com.didi.sdk.business.core.carstatus.view

import android.widget.TextView

/** 展示标题的 view，标题由倒计时改写。 */
interface TitleHolder {
    val titleView: TextView
}
