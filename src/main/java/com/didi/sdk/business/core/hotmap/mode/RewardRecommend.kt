package com.didi.sdk.business.core.hotmap.mode

/** 推荐给司机的奖励区域及其路线。 */
class RewardRecommend(
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val distanceDesc: String? = null,
    val routeId: String? = null,
    val extraItems: List<String>? = null,
    val tags: List<FeatureTag>? = null,
    val labels: List<String>? = null
)

/** 特色标签：图标、文案及其高亮部分。 */
class FeatureTag(val icon: String? = null, val text: String? = null, val highlightText: String? = null)
