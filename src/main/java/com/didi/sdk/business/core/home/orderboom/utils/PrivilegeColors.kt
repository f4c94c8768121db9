package com.didi.sdk.business.core.home.orderboom.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.Style
import com.didi.sdk.foundation.tools.ViewUtils

/** The colours of a privilege card part: the server's style, else the defaults. */
object PrivilegeColors {

    /** The style's background colours, or the two defaults when it has none. */
    fun getGradient(style: Style?, defaultStart: String, defaultEnd: String): List<String> =
        style?.bgColors?.takeIf { it.isNotEmpty() } ?: listOf(defaultStart, defaultEnd)

    /** The style's border colour, or the colour resource [defaultRes]. */
    @ColorInt
    fun getColor(style: Style?, @ColorRes defaultRes: Int): Int = ViewUtils.parseColor(style?.borderColor, defaultRes)
}
