package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** dGetSfcIndex 的返回：顺风车首页的头部、服务信息和 tab。 */
class SFCIndexResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("serv_info")
        var servInfo: ServInfo? = null

        @SerializedName("tabs")
        var tabs: List<TabItem>? = null
    }

    class ServInfo {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("url")
        var url: String? = null
    }
}

class TabItem {
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("name")
    var name: String? = null
}
