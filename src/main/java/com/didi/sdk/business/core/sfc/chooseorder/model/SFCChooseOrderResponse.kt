package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/** dGetSfcChooseOrderPage 的返回：行程可接的订单（[data]：服务端下发的页面数据）。 */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
