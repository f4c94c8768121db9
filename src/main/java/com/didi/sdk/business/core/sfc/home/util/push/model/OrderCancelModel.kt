package com.didi.sdk.business.core.sfc.home.util.push.model

/** 推送 13：乘客取消了订单。 */
data class OrderCancelModel(val orderId: String, val text: String?, val tts: String?)
