package com.peltelin.driver.order_serving.tripend.pojo

import java.io.Serializable

/**
 * 行程结束页的一单
 */
class TripEndOrderInfo(
    val orderId: String?,
    val banInfo: BanInfo?
) : Serializable {

    /** 拉黑乘客: hasBaned 1 已拉黑 */
    class BanInfo(var hasBaned: Int) : Serializable
}
