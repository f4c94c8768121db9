package com.didi.sdk.business.core.home.model

class HomeRewardInfo {
    class Data {
        /** The header of the reward list: its title and the "all" link. */
        data class Head(val title: String? = null, val jumpText: String? = null, val jumpUrl: String? = null)

        /** A notice of the reward ticker. */
        class Banner {
            var title: String? = null
            var content: String? = null
            var jumpUrl: String? = null
            var jumpUrlType: String = "0"
        }

        /** The ticker's colours and images. */
        class BannerStyle {
            var titleColor: String? = null
            var contentColor: String? = null
            var backgroundColorStart: String? = null
            var backgroundColorEnd: String? = null
            var titleBackgroundIcon: String? = null
            var rightBackgroundIcon: String? = null
        }
    }
}
