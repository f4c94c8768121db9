package com.didi.sdk.business.core.home.model

/** The home index reply: the growth centre's notices and levels. */
class HomeDIndexResponse {
    class Data {
        class GrowthCenter {
            /** A notice of the growth centre's ticker. */
            class TopNotice {
                var title: String? = null
                var content: String? = null
                var url: String? = null
                var urlType: Int = 0
            }

            class GrowthLevelInfo {
                class GrowthLevelProgress {
                    class GrowthLevel(var levelName: String = "")
                }
            }
        }
    }
}
