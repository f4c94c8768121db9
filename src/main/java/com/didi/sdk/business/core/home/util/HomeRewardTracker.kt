package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.OmegaTracker

object HomeRewardTracker {
    /** The "all rewards" link of the home reward list was tapped. */
    @JvmStatic
    fun track() {
        OmegaTracker.getInstance().track("hh_home_reward_list_all_ck")
    }

    /** A notice of the growth-system ticker was tapped. */
    @JvmStatic
    fun trackBannerTitle(title: String?) {
        OmegaTracker.getInstance().track("hh_home_growth_banner_ck", mapOf("title" to title))
    }
}
