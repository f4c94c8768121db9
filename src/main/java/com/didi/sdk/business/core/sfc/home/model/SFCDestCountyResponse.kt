package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetDestCounty: the counties of the destination city the driver may filter by. */
class SFCDestCountyResponse : BaseNetResponse() {
    @SerializedName("county_info")
    var countyInfo: CountyInfo? = null

    class CountyInfo {
        @SerializedName("county_name")
        var countyName: List<Address>? = null
    }
}
