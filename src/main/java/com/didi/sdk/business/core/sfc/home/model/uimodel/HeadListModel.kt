package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse

/** What the SFC home page's head list is built from. */
class HeadListModel {
    var indexData: SFCIndexResponse.Data? = null
    var travelData: SFCTravelResponse.Data? = null
    var actData: SFCActResponse.Data? = null
}
