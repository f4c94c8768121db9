package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetSfcIndexActs: the home page's banner activities. */
class SFCActResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("acts")
        var acts: List<ActItem>? = null
    }

    class ActItem {
        @SerializedName("image")
        var image: String? = null

        @SerializedName("link")
        var link: String? = null
    }
}
