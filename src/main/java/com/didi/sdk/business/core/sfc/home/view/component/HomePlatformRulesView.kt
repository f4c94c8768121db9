package com.didi.sdk.business.core.sfc.home.view.component

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse

/**
 * sfc首页：平台规则入口，显示规则标题，点击打开规则页
 */
class HomePlatformRulesView(context: Context) : TextView(context) {

    private var rules: SFCIndexResponse.ServInfo? = null

    init {
        setOnClickListener { AppRouter.getInstance().openUrl(context, rules?.url ?: "", rules?.title) }
    }

    fun setRules(rules: SFCIndexResponse.ServInfo) {
        this.rules = rules
        text = rules.title
    }
}
