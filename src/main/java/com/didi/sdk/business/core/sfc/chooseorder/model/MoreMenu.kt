package com.didi.sdk.business.core.sfc.chooseorder.model

import com.google.gson.annotations.SerializedName

/** One operation of the trip's "more" panel: its text, icon and the action it asks for. */
class MoreMenu(
    val text: String? = null,
    val icon: String? = null,
    @SerializedName("action_type") val actionType: String? = null
)
