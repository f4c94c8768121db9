package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** dGetBusinessArea 的返回：热门商圈，各带其子商圈。 */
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
