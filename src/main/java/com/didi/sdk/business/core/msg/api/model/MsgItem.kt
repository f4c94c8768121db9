package com.didi.sdk.business.core.msg.api.model

import com.google.gson.annotations.SerializedName

/** 消息盒子中的一条消息；[type] 为卡片的 view type。 */
class MsgItem {
    @SerializedName("type")
    var type = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    /** 1：已读 */
    @SerializedName("is_read")
    var isRead = 0

    @SerializedName("statistics_content")
    var statisticsContent: String? = null
}
