/*
 * Supplies the list of order tabs to show, currently the one selector tab.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

/**
 * 统一的配置
 */
class FlavorConfig {
    companion object {
        fun getTabs(): List<OrderTabType> {
            return listOf(OrderTabType.HH_SELECTOR)
        }
    }

}
