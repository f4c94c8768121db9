package com.didi.sdk.business.core.home.orderboom.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.Style
import com.didi.sdk.foundation.tools.ViewUtils

/** 权益卡片各部分的颜色：优先用服务端样式，否则用默认值。 */
object PrivilegeColors {

    /** 样式的背景色；没有时用两个默认色。 */
    fun getGradient(style: Style?, defaultStart: String, defaultEnd: String): List<String> =
        style?.bgColors?.takeIf { it.isNotEmpty() } ?: listOf(defaultStart, defaultEnd)

    /** 样式的边框色；没有时用颜色资源 [defaultRes]。 */
    @ColorInt
    fun getColor(style: Style?, @ColorRes defaultRes: Int): Int = ViewUtils.parseColor(style?.borderColor, defaultRes)
}
