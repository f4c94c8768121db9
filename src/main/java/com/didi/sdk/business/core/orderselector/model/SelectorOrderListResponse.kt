package com.didi.sdk.business.core.orderselector.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The orders the driver may pick, with the ways they can be sorted. */
class SelectorOrderListResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(
        @SerializedName("sort_types") val sortTypes: List<OrderSelectorSortType>? = null,
        val orders: List<SelectorOrder>? = null
    )

    class SelectorOrder(@SerializedName("order_id") val orderId: String? = null, val title: String? = null, val content: String? = null)
}

/** The answer to a grab: when it failed, the dialog that tells why. */
class GrabOrderResponse : BaseNetResponse() {
    var data: DialogServiceProvider.DialogInfo? = null
}
