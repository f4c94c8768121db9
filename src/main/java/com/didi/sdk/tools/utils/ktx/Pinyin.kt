/*
 * Converts a string to toneless lowercase pinyin one character at a time, keeping characters that
 * have no pinyin reading unchanged; null or blank input gives null.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 汉字转拼音
 *
 * @param fullSpell 是否返回全拼
 * @return 拼音结果
 */
fun String?.toPinYin(fullSpell: Boolean): String? {
    // 空串处理
    if (this?.trim()?.isEmpty() != false) return null

    //设置汉字拼音输出样式
    val pinyinOutputFormat = HanyuPinyinOutputFormat()
    // Writes ü as v, so 绿 becomes lv.
    pinyinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V
    pinyinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE
    pinyinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE

    var pinyinStr = StringBuffer()
    this?.forEach {
        // 逐个汉字取拼音
        val charPinyinList = runCatching {
            // A failed lookup becomes null, so that character is copied unchanged.
            PinyinHelper.toHanyuPinyinStringArray(it, pinyinOutputFormat)
        }.getOrNull()

        if (charPinyinList.isNullOrEmpty()) {
            // 如果是一个非汉字(英文等字符), 直接追加原字符
            pinyinStr.append(it)
        } else {
            // A character with several readings uses the first one listed.
            pinyinStr.append(charPinyinList[0])
        }

        // Without fullSpell only the first character's result is returned, so 中国 gives zhong, not
        // zg.
        if (!fullSpell) {
            // 不用全拼就只返回第一个字的结果
            return pinyinStr.toString()
        }
    }

    return pinyinStr.toString()
}
