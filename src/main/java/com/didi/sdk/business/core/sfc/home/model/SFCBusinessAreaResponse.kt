package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetBusinessArea: the popular business areas, each with its sub-areas. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    @SerializedName("area_info")
    var areaInfo: AreaInfo? = null

    class AreaInfo {
        @SerializedName("business_area")
        var businessArea: List<Area>? = null
    }

    class Area {
        @SerializedName("area")
        var area: Address? = null

        @SerializedName("children")
        var children: List<Address>? = null
    }
}
