package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 场景卡片右侧卡片
 */
class RightCard(
    val title: String? = null,
    val content: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("jump_url") val jumpUrl: String? = null
) : Serializable
