package com.didi.sdk.business.core.sfc.home.util.push.model

/** Push 13: the passenger cancelled the order. */
data class OrderCancelModel(val orderId: String, val text: String?, val tts: String?)
