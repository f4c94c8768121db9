package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/** Answer of dGetPreCancelTravelInfo: what cancelling the trip would mean ([data] as the server sends it). */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
