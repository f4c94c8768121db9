package com.didi.sdk.business.core.statedetection.data

/** What the detection page shows besides the result: the selectable orders and the hot-map recommendation. */
data class CommonDataBean(
    val cyBorgOrder: StateDetectSelectorOrderListResponse.Data? = null,
    val hotMapRecommend: StateDetectHotMapRecommendResponse.Data? = null
)
