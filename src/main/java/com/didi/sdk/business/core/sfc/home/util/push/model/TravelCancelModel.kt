package com.didi.sdk.business.core.sfc.home.util.push.model

/** 推送 3300：行程已取消。 */
data class TravelCancelModel(val travelId: String, val text: String?)
