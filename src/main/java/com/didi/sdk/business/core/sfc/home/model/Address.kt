package com.didi.sdk.business.core.sfc.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** 顺风车页面提供的地点（城市、区县或商圈）；以 "result_city_data" 返回给调用方。 */
class Address : Serializable {
    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("name")
    var name: String? = null
}
