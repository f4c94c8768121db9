package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo.HeaderInfo

/** The home header: its title; a partial update may carry a new title under "title". */
class HomeHeaderContainerView(context: Context) : TextView(context) {
    fun bind(info: HeaderInfo) {
        text = info.title
    }

    fun bindPartial(payloads: MutableMap<String, Any?>) {
        (payloads["title"] as? String)?.let { text = it }
    }
}
