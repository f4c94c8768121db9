package com.didi.sdk.business.core.sfc.pre.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/** Answer of dGetTravelDetail / dInviteDetail: the pre-trip detail of a trip or an invite ([data] as the server sends it). */
class SFCTravelDetailResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
