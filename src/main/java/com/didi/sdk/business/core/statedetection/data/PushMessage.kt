package com.didi.sdk.business.core.statedetection.data

/** The state-detection push; its lists come as JSON strings. */
data class PushMessage(
    val errorCode: Int? = null,
    val errorMsg: String? = null,
    val state: Int? = null,
    val driverFeaturesJson: String? = null,
    val orderId: String? = null,
    val hotMapUrl: String? = null,
    val weakInfosJson: String? = null,
    val timestamp: Long? = null,
    val strongInfosJson: String? = null
)
