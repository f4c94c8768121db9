package com.didi.sdk.business.core.home.model

class HomeRewardInfo {
    class Data {
        /** 奖励列表的头部：标题和"全部"链接。 */
        data class Head(val title: String? = null, val jumpText: String? = null, val jumpUrl: String? = null)

        /** 奖励轮播的一条公告。 */
        class Banner {
            var title: String? = null
            var content: String? = null
            var jumpUrl: String? = null
            var jumpUrlType: String = "0"
        }

        /** 轮播的颜色和图片。 */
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
