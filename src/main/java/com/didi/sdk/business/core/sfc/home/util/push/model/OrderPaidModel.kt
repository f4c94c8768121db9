package com.didi.sdk.business.core.sfc.home.util.push.model

/** Push 303: the order was paid. */
data class OrderPaidModel(val orderId: String)
