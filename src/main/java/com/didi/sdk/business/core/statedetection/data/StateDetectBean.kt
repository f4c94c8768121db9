package com.didi.sdk.business.core.statedetection.data

/** Result of a state detection ("why no orders"), as the push hands it. */
data class StateDetectBean(
    val errorCode: Int? = null,
    val errorMsg: String? = null,
    val state: Int? = null,
    val driverFeatures: MutableList<WeakInfo.DriverFeature>? = null,
    val orderId: String? = null,
    val hotMapUrl: String? = null,
    val weakInfos: MutableList<WeakInfo>? = null,
    val timestamp: Long? = null,
    val strongInfos: List<StrongInfo?>? = null
) {
    data class WeakInfo(val type: Int? = null, val title: String? = null, val content: String? = null) {
        /** A driver setting that the detection suggests changing. */
        data class DriverFeature(val key: String? = null, val value: Int? = null)
    }

    data class StrongInfo(
        val type: Int? = null, val code: Int? = null, val title: String? = null, val content: String? = null,
        val desc: String? = null, val button: Button? = null
    ) {
        /** The card's button: its text and the page it opens. */
        data class Button(val text: String? = null, val link: String? = null)
    }
}
