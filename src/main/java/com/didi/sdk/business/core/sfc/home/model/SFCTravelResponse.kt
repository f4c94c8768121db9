package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetTravelList: the driver's published trips. */
class SFCTravelResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("travels")
        var travels: List<Travel>? = null
    }

    class Travel {
        @SerializedName("travel_id")
        var travelId: String? = null

        @SerializedName("status")
        var status: Int = 0
    }
}
