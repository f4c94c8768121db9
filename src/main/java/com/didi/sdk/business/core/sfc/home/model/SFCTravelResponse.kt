package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** dGetTravelList 的返回：司机已发布的行程。 */
class SFCTravelResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("travels")
        var travels: List<TravelItem>? = null
    }

    /** 一个行程：其 id、状态及展示的各行文案。 */
    class TravelItem {
        @SerializedName("info")
        var info: Info? = null

        @SerializedName("details")
        var details: List<Detail>? = null
    }

    class Info {
        @SerializedName("travel_id")
        var travelId: String? = null

        @SerializedName("status")
        var status: Int = 0
    }

    class Detail {
        @SerializedName("text")
        var text: String? = null
    }
}
