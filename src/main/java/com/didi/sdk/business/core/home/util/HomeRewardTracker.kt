package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.OmegaTracker

object HomeRewardTracker {
    /** The "all rewards" link of the home reward list was tapped. */
    @JvmStatic
    fun track() {
        OmegaTracker.getInstance().track("hh_home_reward_list_all_ck")
    }
}
