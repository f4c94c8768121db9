package com.didi.sdk.business.core.home.component.widgets.jingang

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.model.HomePageInfo.JinGangItem

/** 首页金刚位：每项一个入口，点击打开其链接。 */
class HomeJinGangView(context: Context) : LinearLayout(context) {
    fun bind(items: List<JinGangItem>?, position: Int) {
        removeAllViews()
        items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setOnClickListener { item.jumpUrl?.let { AppRouter.getInstance().openUrl(context, it) } }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
