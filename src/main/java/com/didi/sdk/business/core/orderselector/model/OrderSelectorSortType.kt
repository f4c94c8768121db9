package com.didi.sdk.business.core.orderselector.model

import com.google.gson.annotations.SerializedName

/** 订单列表的一种排序方式，在选择器中按名称展示。 */
class OrderSelectorSortType(
    @SerializedName("name") val name: String?,
    @SerializedName("sort_type") val sortType: Int
) {
    override fun toString() = name ?: ""
}
