package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** dGetDestCounty 的返回：司机可筛选的目的地城市区县。 */
class SFCDestCountyResponse : BaseNetResponse() {
    @SerializedName("county_info")
    var countyInfo: CountyInfo? = null

    class CountyInfo {
        @SerializedName("county_name")
        var countyName: List<Address>? = null
    }
}
