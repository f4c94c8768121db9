package com.didi.sdk.business.core.orderselector.constants

/** 选单的 tab。 */
enum class OrderTabType {
    HH_SELECTOR
}
