package com.didi.sdk.business.core.home.model

import com.google.gson.JsonElement

/** DMC 消息 991003 的消息体：中心弹窗，以 JSON 放在 "data" 下。 */
class HomeCenterDialogMsg(val data: JsonElement? = null) {
    fun getMsgJson(): String? = data?.takeUnless { it.isJsonNull }?.toString()
}
