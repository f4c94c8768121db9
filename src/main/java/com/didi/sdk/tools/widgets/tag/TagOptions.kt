/*
 * Supplies a tag's text, colors, icon and background colors; highlight text, highlight color and
 * radius default to null.
 */
package com.didi.sdk.tools.widgets.tag

interface TagOptions {
    fun optText(): String?

    fun optHighlightText(): String? = null

    fun optTextColor(): String?

    fun optIconUrl(): String?

    fun optTagRadius(): Int? = null

    fun optHighlightTextColor(): String? = null

    fun optBackgroundColors(): Array<String>?
}
