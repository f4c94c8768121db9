package com.didi.sdk.tools.utils

/**
 * 字符串工具类
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !isEmpty(str)

    @JvmStatic
    fun isEqual(str1: String?, str2: String?): Boolean = str1 == str2

    /** [text] cut to [maxLength] characters, with "..." after it when [withDots]. */
    @JvmStatic
    fun ellipsize(text: String?, maxLength: Int, withDots: Boolean): String? =
        if (text == null || text.length <= maxLength) text else text.substring(0, maxLength) + if (withDots) "..." else ""

    /**
     * [text] cut to [maxLength] characters ("..." after it when [withDots]); the parts in braces ("{...}") are shown
     * in [color] without the braces.
     */
    @JvmStatic
    fun highlight(text: String?, maxLength: Int, @androidx.annotation.ColorInt color: Int, withDots: Boolean): CharSequence {
        val builder = android.text.SpannableStringBuilder()
        var start = -1
        var count = 0
        for (c in text.orEmpty()) {
            if (c == '{') { start = builder.length; continue }
            if (c == '}') {
                if (start in 0 until builder.length) {
                    builder.setSpan(android.text.style.ForegroundColorSpan(color), start, builder.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = -1
                continue
            }
            if (count == maxLength) break
            builder.append(c)
            count++
        }
        if (start in 0 until builder.length) {
            builder.setSpan(android.text.style.ForegroundColorSpan(color), start, builder.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (withDots && count == maxLength && text.orEmpty().count { it != '{' && it != '}' } > maxLength) builder.append("...")
        return builder
    }

    /** [text] without its braces; the parts that were in braces ("{...}") in bold when [bold]. */
    @JvmStatic
    fun formatText(text: String?, context: android.content.Context, bold: Boolean): CharSequence {
        val builder = android.text.SpannableStringBuilder()
        var start = -1
        for (c in text.orEmpty()) {
            when {
                c == '{' -> start = builder.length
                c == '}' -> {
                    if (bold && start in 0 until builder.length) {
                        builder.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, builder.length,
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    start = -1
                }
                else -> builder.append(c)
            }
        }
        return builder
    }

    /** [content] with its "%s" filled with [arg]; content without "%s" as it is. */
    @JvmStatic
    fun formatContent(content: String?, arg: String?): String? =
        if (content != null && content.contains("%s")) content.replace("%s", arg.orEmpty()) else content

    /**
     * 为空时返回默认值
     */
    @JvmStatic
    fun getOrDefault(str: String?, default: String?): String? = if (isEmpty(str)) default else str

    /**
     * 超过 [maxLength] 个字符时截断并以 "…" 结尾
     */
    @JvmStatic
    @JvmOverloads
    fun ellipsis(text: String?, maxLength: Int = 10): String {
        if (text == null) return ""
        return if (text.length > maxLength) text.substring(0, maxLength) + "…" else text
    }

    /** Sets the first [text] in [spannable] in bold; returns the spannable. */
    @JvmStatic
    fun applyHighlight(spannable: android.text.SpannableString, text: String): android.text.SpannableString {
        val start = spannable.indexOf(text)
        if (start >= 0 && text.isNotEmpty()) {
            spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + text.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** Sets the last [text] in [spannable] in the smaller [textSizePx]; returns the spannable. */
    @JvmStatic
    fun ellipsizeText(spannable: android.text.SpannableString, text: String, textSizePx: Float): android.text.SpannableString {
        val start = spannable.lastIndexOf(text)
        if (start >= 0 && text.isNotEmpty()) {
            spannable.setSpan(android.text.style.AbsoluteSizeSpan(textSizePx.toInt()), start, start + text.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
