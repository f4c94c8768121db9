package com.didi.sdk.business.core.sfc.selectcity.model.item

/** The letter row above the cities filed under it. */
data class CityGroupHeader(val letter: String)
