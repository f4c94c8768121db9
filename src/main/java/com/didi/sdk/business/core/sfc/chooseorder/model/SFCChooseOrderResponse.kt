package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/** Answer of dGetSfcChooseOrderPage: the orders a trip can take ([data]: the page as the server sends it). */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
