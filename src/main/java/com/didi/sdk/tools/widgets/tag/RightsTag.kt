package com.didi.sdk.tools.widgets.tag

/**
 * 权益标签: 文案、颜色、图标、圆角 (dp), 以及 0..1 的进度和进度颜色
 */
class RightsTag(
    var text: String? = null,
    var textColor: String? = null,
    var imageUrl: String? = null,
    var cornerRadius: Float = 0f,
    var backgroundColors: Array<String>? = null,
    var progress: Double = 0.0,
    var progressColor: String? = null
) : TagOptions {
    override fun optText(): String? = text

    override fun optTextColor(): String? = textColor

    override fun optIconUrl(): String? = imageUrl

    override fun optTagRadius(): Int = cornerRadius.toInt()

    override fun optBackgroundColors(): Array<String>? = backgroundColors
}
