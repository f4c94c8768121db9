package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.OmegaTracker

object HomeRewardTracker {
    /** 点击了首页奖励列表的"全部奖励"链接。 */
    @JvmStatic
    fun track() {
        OmegaTracker.getInstance().track("hh_home_reward_list_all_ck")
    }

    /** 点击了成长体系轮播的一条公告。 */
    @JvmStatic
    fun trackBannerTitle(title: String?) {
        OmegaTracker.getInstance().track("hh_home_growth_banner_ck", mapOf("title" to title))
    }
}
