package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetTravelList: the driver's published trips. */
class SFCTravelResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("travels")
        var travels: List<TravelItem>? = null
    }

    /** One trip: its ids and state, and the lines of text it shows. */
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
