package com.peltelin.driver.order_serving.modifydeparture.model

/**
 * 乘客修改上车点推送 (common push 114)
 */
class ModifyDepartureMsg(
    val orderId: String? = null,
    val departureId: String? = null
)
