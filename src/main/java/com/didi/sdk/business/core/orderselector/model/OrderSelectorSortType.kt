package com.didi.sdk.business.core.orderselector.model

import com.google.gson.annotations.SerializedName

/** One way of sorting the order list, shown in the picker by its name. */
class OrderSelectorSortType(
    @SerializedName("name") val name: String?,
    @SerializedName("sort_type") val sortType: Int
) {
    override fun toString() = name ?: ""
}
