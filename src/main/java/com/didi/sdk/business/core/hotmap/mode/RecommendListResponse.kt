package com.didi.sdk.business.core.hotmap.mode

import com.didi.sdk.foundation.net.BaseNetResponse

/** 热力图面板的应答 */
class RecommendListResponse : BaseNetResponse() {
    var data: KFPanelInfo? = null

    class RecommendItem(
        val title: String? = null,
        val distanceDesc: String? = null,
        val lat: Double = 0.0,
        val lng: Double = 0.0,
        val tag: RfTag? = null,
        val labels: List<String>? = null
    )

    /** 地点的奖励标签：颜色、图标、文案及其引导页。 */
    class RfTag(
        val bgColor: String? = null,
        val icon: String? = null,
        val text: String? = null,
        val textColor: String? = null,
        val highlightText: String? = null,
        val highlightColor: String? = null,
        val guideIcon: String? = null,
        val guideUrl: String? = null
    )
}
