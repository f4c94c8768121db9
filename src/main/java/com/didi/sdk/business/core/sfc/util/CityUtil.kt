package com.didi.sdk.business.core.sfc.util

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.tools.utils.ktx.toPinYin

object CityUtil {

    /** 按城市名拼音首字母归类的城市，字母按顺序排列。 */
    fun buildHeader(cities: List<Address>?): Map<String?, List<Address>>? {
        return cities?.groupBy { it.name.toPinYin(false)?.firstOrNull()?.uppercase() }?.toSortedMap(nullsLast())
    }
}
