package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The home index reply (dIndex): the parts of the home feed, among them the growth centre's notices and levels. */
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

            /** A notice of the growth centre's ticker. */
            class TopNotice {
                var title: String? = null
                var content: String? = null
                var url: String? = null
                var urlType: Int = 0
            }

            class GrowthLevelInfo {
                var progress: GrowthLevelProgress? = null

                /** The levels, the one reached (index) and how far the next one is (0..1). */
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
