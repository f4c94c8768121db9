/*
 * Converts between "HH:mm" strings and hour/minute pairs using SimpleDateFormat in the default
 * locale. Both methods return null instead of throwing when input is empty or formatting fails.
 */
package com.sdk.address.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 时间工具类
 */
object TimeUtil {

    private const val FORMAT_PATTERN_HM = "HH:mm"

    /**
     * 时间字符串解析为时分
     *
     * @param time "HH:mm"格式时间
     * @return 时分
     */
    fun convertTimeStr2HM(time: String): IntArray? {
        if (TextUtils.isEmpty(time)) return null
        var hourMinute: IntArray? = null
        try {
            // A new formatter is built on each call. Lenient parsing rolls "25:70" over to hour 2,
            // minute 10 rather than failing.
            val date = SimpleDateFormat(FORMAT_PATTERN_HM, Locale.getDefault()).parse(time)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                hourMinute = intArrayOf(
                    calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                )
            }
        } catch (t:Throwable) {
        }
        return hourMinute
    }

    /**
     * 时分组合成字符串时间
     *
     * @return "HH:mm"格式时间
     */
    fun convertTimeHM2Str(hourOfDay: Int, minute: Int): String? {
        try {
            val calendar = Calendar.getInstance()
            // The date fields keep today's values, but only hour and minute reach the output, and
            // 24:00 rolls over to 00:00.
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            val timeFormat = SimpleDateFormat(FORMAT_PATTERN_HM, Locale.getDefault())
            return timeFormat.format(calendar.time)
        }catch (t:Throwable){

        }
        return null
    }
}
