package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Answer of dGetDestCity: the around (hot) cities and all destination cities. */
class SFCDestCityResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("hot_group")
        var hotGroup: CityGroup? = null

        @SerializedName("city_group")
        var cityGroup: CityList? = null
    }

    /** A titled row of cities (the around-city row). */
    class CityGroup {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("addresses")
        var addresses: List<Address>? = null
    }

    class CityList {
        @SerializedName("cities")
        var cities: List<Address>? = null
    }
}
