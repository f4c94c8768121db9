package com.peltelin.driver.order_serving.carpool.model

/**
 * 拼车路线规划中的一个途经点（接/送某个订单的乘客）
 */
class NRoutePlanData(
    val oid: String? = null,
    val type: Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val address: String? = null
)
