package com.didi.sdk.business.core.hotmap.mode

/** The hot map's bottom panel: its rows, each of a [IMultiItemType.type] with its data. */
class KFPanelInfo {

    /** 面板应答：附近推荐地点、奖励推荐和播报 */
    var recommendList: List<RecommendListResponse.RecommendItem>? = null
    var rewardRecommendList: List<RewardRecommend>? = null
    var bannerInfo: BannerInfo? = null

    interface IMultiItemType {
        val type: Int
        val data: Any?
    }

    /** One row of the panel. */
    class Item(override val type: Int, override val data: Any?) : IMultiItemType

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_RECOMMEND = 2
        const val TYPE_REWARD_RECOMMEND = 3
        const val TYPE_BROADCAST = 4
    }
}
