package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo.HeaderInfo

/** 首页头部：标题；局部刷新可在 "title" 下携带新标题。 */
class HomeHeaderContainerView(context: Context) : TextView(context) {
    fun bind(info: HeaderInfo) {
        text = info.title
    }

    fun bindPartial(payloads: MutableMap<String, Any?>) {
        (payloads["title"] as? String)?.let { text = it }
    }
}
