package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** 某个 tab 的一页消息，由 [com.didi.sdk.business.core.msg.api.config.IMsgData] 返回。 */
class PagerInfo : BaseNetResponse() {
    @SerializedName("data")
    var data: Page? = null

    class Page {
        @SerializedName("list")
        var list: List<MsgItem>? = null

        /** 1：还有下一页 */
        @SerializedName("has_more")
        var hasMore = 0

        @SerializedName("unread_count")
        var unReadCount = 0
    }
}
