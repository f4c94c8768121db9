package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.CityInfo

/**
 * 根据司机位置最近一次得到的城市；其 id 即当前城市。
 */
class LocationCache private constructor() {

    @Volatile var name: String? = null; private set
    @Volatile var cityId: String? = null; private set
    @Volatile var cityName: String? = null; private set
    @Volatile var province: String? = null; private set
    @Volatile var county: String? = null; private set
    @Volatile var ext: String? = null; private set

    fun save(name: String?, cityId: String, cityName: String?, province: String?, county: String?, ext: String?) {
        this.name = name
        this.cityId = cityId
        this.cityName = cityName
        this.province = province
        this.county = county
        this.ext = ext
        cityId.toIntOrNull()?.let { CityInfo.getInstance().cityId = it }
    }

    companion object {
        private val instance = LocationCache()

        @JvmStatic
        fun get() = instance
    }
}
