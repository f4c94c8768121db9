package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.model.HomePageInfo

/** 首页底部的平台规则链接。 */
class HomePlatformRulesView(context: Context) : TextView(context) {
    fun bind(info: HomePageInfo.ServInfo) {
        text = info.text
        setOnClickListener { info.url?.let { AppRouter.getInstance().openUrl(context, it) } }
    }
}
