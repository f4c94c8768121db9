package com.didi.sdk.business.core.home.model

/** The home index reply: the growth centre's notices and levels. */
class HomeDIndexResponse {
    class Data {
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
