package com.didi.sdk.business.core.sfc.pre.model

import com.google.gson.annotations.SerializedName

/** The route-schedule dialog: title, content and its buttons; a button with a [Button.chType] changes the route plan. */
class SFCRouteDialogModel(
    val title: String? = null,
    val content: String? = null,
    val buttons: List<Button>? = null
) {
    class Button(
        val text: String? = null,
        @SerializedName("ch_type")
        val chType: String? = null
    )
}
