package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse

/** 构建顺风车首页头部列表的数据。 */
class HeadListModel {
    var indexData: SFCIndexResponse.Data? = null
    var travelData: SFCTravelResponse.Data? = null
    var actData: SFCActResponse.Data? = null
}
