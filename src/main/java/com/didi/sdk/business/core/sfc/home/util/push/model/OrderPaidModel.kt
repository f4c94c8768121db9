package com.didi.sdk.business.core.sfc.home.util.push.model

/** 推送 303：订单已支付。 */
data class OrderPaidModel(val orderId: String)
