package com.didi.sdk.business.core.orderselector.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** 司机可选的订单，及可用的排序方式。 */
class SelectorOrderListResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(
        @SerializedName("sort_types") val sortTypes: List<OrderSelectorSortType>? = null,
        val orders: List<SelectorOrder>? = null
    )

    class SelectorOrder(@SerializedName("order_id") val orderId: String? = null, val title: String? = null, val content: String? = null)
}

/** 抢单的结果：失败时告知原因的弹窗。 */
class GrabOrderResponse : BaseNetResponse() {
    var data: DialogServiceProvider.DialogInfo? = null
}
