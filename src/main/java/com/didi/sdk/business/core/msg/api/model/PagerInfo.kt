package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** One page of messages of a tab, as [com.didi.sdk.business.core.msg.api.config.IMsgData] answers it. */
class PagerInfo : BaseNetResponse() {
    @SerializedName("data")
    var data: Page? = null

    class Page {
        @SerializedName("list")
        var list: List<MsgItem>? = null

        /** 1: there is a next page */
        @SerializedName("has_more")
        var hasMore = 0

        @SerializedName("unread_count")
        var unReadCount = 0
    }
}
