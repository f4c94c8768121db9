package com.didi.sdk.business.core.hotmap.track

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.hotmap.mode.FeatureTag

/** 奖励推荐的埋点。 */
object RecommendTracker {

    /** 司机导航前往带这些标签的奖励推荐。 */
    @JvmStatic
    fun trackTags(tags: List<FeatureTag>?) {
        OmegaTracker.getInstance().track(
            "hh_hotmap_reward_recommend_navi_ck", mapOf("tags" to tags.orEmpty().joinToString(",") { it.text.orEmpty() })
        )
    }
}
