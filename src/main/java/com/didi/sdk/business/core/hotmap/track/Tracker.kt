package com.didi.sdk.business.core.hotmap.track

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse

/** 热力图推荐列表的埋点。 */
object Tracker {

    @JvmStatic
    fun trackTitleShow() {
        OmegaTracker.getInstance().track("hh_hotmap_recommend_title_sw")
    }

    @JvmStatic
    fun trackShow(item: RecommendListResponse.RecommendItem?) {
        OmegaTracker.getInstance().track("hh_hotmap_recommend_sw", mapOf("title" to item?.title))
    }

    @JvmStatic
    fun trackClick(item: RecommendListResponse.RecommendItem) {
        OmegaTracker.getInstance().track("hh_hotmap_recommend_navi_ck", mapOf("title" to item.title))
    }
}
