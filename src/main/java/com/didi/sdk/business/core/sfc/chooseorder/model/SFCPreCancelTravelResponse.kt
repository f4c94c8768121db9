package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/** dGetPreCancelTravelInfo 的返回：取消行程的影响（[data] 为服务端原样下发）。 */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
