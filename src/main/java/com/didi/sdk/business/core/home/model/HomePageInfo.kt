package com.didi.sdk.business.core.home.model

/** The parts of the home page: header, entry grid (jin gang wei) and platform rules. */
class HomePageInfo {
    data class HeaderInfo(val title: String? = null)

    data class JinGangInfo(val items: List<JinGangItem>? = null)

    data class JinGangItem(val title: String? = null, val jumpUrl: String? = null)

    data class ServInfo(val text: String? = null, val url: String? = null)
}
