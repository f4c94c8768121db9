package com.didi.sdk.business.core.sfc.chooseorder.model

import com.google.gson.annotations.SerializedName

/** 行程"更多"面板中的一项操作：文案、图标及其对应动作。 */
class MoreMenu(
    val text: String? = null,
    val icon: String? = null,
    @SerializedName("action_type") val actionType: String? = null
)
