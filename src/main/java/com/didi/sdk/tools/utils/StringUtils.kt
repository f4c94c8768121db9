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
     * 为空时返回默认值
     */
    @JvmStatic
    fun getOrDefault(str: String?, default: String?): String? = if (isEmpty(str)) default else str
}
