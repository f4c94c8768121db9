package com.didi.sdk.business.core.sfc.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A place the SFC pages offer (a city, county or business area); handed back to the caller as "result_city_data". */
class Address : Serializable {
    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("name")
    var name: String? = null
}
