package com.didi.sdk.business.core.home.model

class HomeRewardInfo {
    class Data {
        /** The header of the reward list: its title and the "all" link. */
        data class Head(val title: String? = null, val jumpText: String? = null, val jumpUrl: String? = null)
    }
}
