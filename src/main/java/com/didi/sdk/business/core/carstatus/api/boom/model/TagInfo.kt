package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.tools.widgets.tag.TagOptions

/** 服务端下发的权益标签：文案、颜色、图标和圆角（dp）。 */
class TagInfo(
    val text: String? = null,
    val textColor: String? = null,
    val bgColors: Array<String>? = null,
    val iconUrl: String? = null,
    val radius: Int? = null
) : TagOptions {
    override fun optText(): String? = text

    override fun optTextColor(): String? = textColor

    override fun optIconUrl(): String? = iconUrl

    override fun optTagRadius(): Int? = radius

    override fun optBackgroundColors(): Array<String>? = bgColors
}
