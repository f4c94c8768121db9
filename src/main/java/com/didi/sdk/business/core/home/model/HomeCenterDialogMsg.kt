package com.didi.sdk.business.core.home.model

import com.google.gson.JsonElement

/** Body of the DMC message 991003: the centre dialog, as JSON under "data". */
class HomeCenterDialogMsg(val data: JsonElement? = null) {
    fun getMsgJson(): String? = data?.takeUnless { it.isJsonNull }?.toString()
}
