package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** 首页 index 接口（dIndex）的返回：首页信息流各部分，其中包括成长中心的公告和等级。 */
class HomeDIndexResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var header: HomePageInfo.HeaderInfo? = null
        var jinGang: HomePageInfo.JinGangInfo? = null
        var growthCenter: GrowthCenter? = null
        var rewardHead: HomeRewardInfo.Data.Head? = null
        var servInfo: HomePageInfo.ServInfo? = null

        class GrowthCenter {
            var topNotices: List<TopNotice>? = null
            var growthLevelInfo: GrowthLevelInfo? = null

            /** 成长中心轮播的一条公告。 */
            class TopNotice {
                var title: String? = null
                var content: String? = null
                var url: String? = null
                var urlType: Int = 0
            }

            class GrowthLevelInfo {
                var progress: GrowthLevelProgress? = null

                /** 各等级、已达到的等级（index）以及距下一级的进度（0..1）。 */
                class GrowthLevelProgress {
                    var levels: List<GrowthLevel>? = null
                    var currentStage: Int = 0
                    var percent: Float = 0f

                    class GrowthLevel(var levelName: String = "")
                }
            }
        }
    }
}
