package com.didi.sdk.business.core.msg.api.model

import com.google.gson.annotations.SerializedName

/** A message of the message box; [type] is the card's view type. */
class MsgItem {
    @SerializedName("type")
    var type = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    /** 1: read */
    @SerializedName("is_read")
    var isRead = 0

    @SerializedName("statistics_content")
    var statisticsContent: String? = null
}
