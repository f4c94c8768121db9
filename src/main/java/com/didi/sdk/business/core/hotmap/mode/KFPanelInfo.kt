package com.didi.sdk.business.core.hotmap.mode

/** 热力图底部面板：各行，每行有其 [IMultiItemType.type] 和数据。 */
class KFPanelInfo {

    /** 面板应答：附近推荐地点、奖励推荐和播报 */
    var recommendList: List<RecommendListResponse.RecommendItem>? = null
    var rewardRecommendList: List<RewardRecommend>? = null
    var bannerInfo: BannerInfo? = null

    interface IMultiItemType {
        val type: Int
        val data: Any?
    }

    /** 面板的一行。 */
    class Item(override val type: Int, override val data: Any?) : IMultiItemType

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_RECOMMEND = 2
        const val TYPE_REWARD_RECOMMEND = 3
        const val TYPE_BROADCAST = 4
    }
}
