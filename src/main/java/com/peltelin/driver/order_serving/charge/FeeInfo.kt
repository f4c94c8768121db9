package com.peltelin.driver.order_serving.charge

/**
 * 实时计费信息
 */
class FeeInfo {
    var orderId: String = ""
    var timestamp: Int = 0
    var totalFee: String = "0"
    var fee: Double = 0.0
}
