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

    /** 把 [text] 截成 [maxLength] 个字符，[withDots] 时末尾加 "..."。 */
    @JvmStatic
    fun ellipsize(text: String?, maxLength: Int, withDots: Boolean): String? =
        if (text == null || text.length <= maxLength) text else text.substring(0, maxLength) + if (withDots) "..." else ""

    /**
     * 把 [text] 截成 [maxLength] 个字符（[withDots] 时末尾加 "..."）；花括号中的部分（"{...}"）
     * 去掉花括号后以 [color] 显示。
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

    /** 去掉 [text] 的花括号；[bold] 时原花括号中的部分（"{...}"）加粗。 */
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

    /** 用 [arg] 填充 [content] 中的 "%s"；不含 "%s" 时原样返回。 */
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

    /** 把 [spannable] 中第一个 [text] 加粗；返回该 spannable。 */
    @JvmStatic
    fun applyHighlight(spannable: android.text.SpannableString, text: String): android.text.SpannableString {
        val start = spannable.indexOf(text)
        if (start >= 0 && text.isNotEmpty()) {
            spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + text.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** 把 [spannable] 中最后一个 [text] 设为较小的字号 [textSizePx]；返回该 spannable。 */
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
