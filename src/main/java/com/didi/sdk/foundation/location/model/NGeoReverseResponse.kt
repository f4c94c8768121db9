package com.didi.sdk.foundation.location.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * 服务端根据位置反查出的城市。
 */
class NGeoReverseResponse : BaseNetResponse() {

    @SerializedName("city_id") private val cityId: String? = null
    @SerializedName("name") private val name: String? = null
    @SerializedName("city_name") private val cityName: String? = null
    @SerializedName("province") private val province: String? = null
    @SerializedName("county") private val county: String? = null
    @SerializedName("data") val data: Data? = null

    fun cityId() = cityId
    fun name() = name
    fun cityName() = cityName
    fun province() = province
    fun county() = county

    class Data {
        @SerializedName("city_id") private val cityId: String? = null
        @SerializedName("city_name") private val cityName: String? = null
        @SerializedName("ext") private val ext: String? = null

        fun cityId() = cityId
        fun cityName() = cityName
        fun ext() = ext
    }
}
