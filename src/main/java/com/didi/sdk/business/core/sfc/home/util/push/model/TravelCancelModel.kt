package com.didi.sdk.business.core.sfc.home.util.push.model

/** Push 3300: the trip was cancelled. */
data class TravelCancelModel(val travelId: String, val text: String?)
