package com.didi.sdk.business.core.hotmap.mode

/** A reward area recommended to the driver, with its route. */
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

/** A feature tag: icon, text and its highlighted part. */
class FeatureTag(val icon: String? = null, val text: String? = null, val highlightText: String? = null)
