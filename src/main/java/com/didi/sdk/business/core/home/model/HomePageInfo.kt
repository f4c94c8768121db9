package com.didi.sdk.business.core.home.model

/** 首页各部分：头部、金刚位和平台规则。 */
class HomePageInfo {
    data class HeaderInfo(val title: String? = null)

    data class JinGangInfo(val items: List<JinGangItem>? = null)

    data class JinGangItem(val title: String? = null, val jumpUrl: String? = null)

    data class ServInfo(val text: String? = null, val url: String? = null)
}
