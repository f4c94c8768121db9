/*
 * Runs when a growth-system banner is tapped: records the banner title for tracking, then opens
 * the banner's jump URL through the mini-program navigator.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import com.didi.sdk.business.api.MiniProgramNavigator
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeRewardTracker
import com.didi.sdk.tools.utils.FastClickUtils as ClickUtils

/**
 * Banner点击事件
 */
internal object HomeHeaderGrowthSystemViewHolderUpdateDataClosure2x1 : (HomeRewardInfo.Data.Banner) -> Unit {
    override fun invoke(item: HomeRewardInfo.Data.Banner) {
        // Taps judged to be a fast double click are ignored, so tracking and navigation happen
        // only once.
        if (!ClickUtils.isFastDoubleClick()) {
            //埋点
            HomeRewardTracker.trackBannerTitle(item.title)
            MiniProgramNavigator.getInstance().navigate(item.jumpUrl, item.jumpUrlType.toInt(), "")
        }
    }
}
