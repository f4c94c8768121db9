package com.didi.sdk.business.core.sfc.util

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.tools.utils.ktx.toPinYin

object CityUtil {

    /** The cities filed under the first letter of their name's pinyin, letters in order. */
    fun buildHeader(cities: List<Address>?): Map<String?, List<Address>>? {
        return cities?.groupBy { it.name.toPinYin(false)?.firstOrNull()?.uppercase() }?.toSortedMap(nullsLast())
    }
}
