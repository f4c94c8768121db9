package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.OmegaTracker

/**
 * 服务中/行程结束页的埋点
 */
class OrderServingTracker {

    private var currentOrderId: String? = null

    /** 当前页面的订单 */
    fun setOrderId(oid: String?) {
        currentOrderId = oid
    }

    companion object {

        /** 司机评价选项: 1 满意, 0 其它 */
        fun trackEvaluateOption(optionState: Int) {
            OmegaTracker.getInstance().track("hh_driver_evaluate_option_ck", mapOf("option_state" to optionState))
        }
    }
}
