package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse

/** 顺风车首页头部列表的行。 */
sealed class ListType {
    data class Header(val data: SFCIndexResponse.Data) : ListType()
    data class PlatformRules(val rules: SFCIndexResponse.ServInfo) : ListType()
    data class Travel(val data: SFCTravelResponse.TravelItem) : ListType()
    data class Banner(val items: List<SFCActResponse.ActItem>?) : ListType()
}
