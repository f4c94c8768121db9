package com.peltelin.driver.order_serving.push

/**
 * 服务中无定位推送消息 (991005)
 */
class ServingNoLocationMsg(
    val oid: String? = null,
    val orderStatus: Int = 0
)
