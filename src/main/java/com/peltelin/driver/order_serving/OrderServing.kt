package com.peltelin.driver.order_serving

/**
 * 服务中模块的入口对象
 */
object OrderServing {
    @JvmStatic
    val tracker = OrderServingTracker()
}
