package com.didi.sdk.business.core.hotmap.track

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.hotmap.mode.FeatureTag

/** Events of the reward recommendations. */
object RecommendTracker {

    /** The driver navigates to a reward recommendation with these tags. */
    @JvmStatic
    fun trackTags(tags: List<FeatureTag>?) {
        OmegaTracker.getInstance().track(
            "hh_hotmap_reward_recommend_navi_ck", mapOf("tags" to tags.orEmpty().joinToString(",") { it.text.orEmpty() })
        )
    }
}
