package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** 匹配订单列表（dGetSfcOrderList、dGetBusinessOrderList）的返回：乘客订单卡片。 */
class SFCOrderResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("list")
        var list: List<PassengerCard>? = null
    }

    class PassengerCard {
        @SerializedName("oid")
        var orderId: String? = null

        @SerializedName("trip_info")
        var tripInfo: TripInfo? = null
    }

    class TripInfo {
        @SerializedName("route_id")
        var routeId: String? = null
    }
}
