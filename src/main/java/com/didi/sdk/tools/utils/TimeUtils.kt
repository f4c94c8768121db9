/*
 * Static time helpers: shared date-pattern constants, a mm:ss countdown string, the current time
 * scaled to seconds or milliseconds, pattern-based formatting, a same-day check in a fixed
 * GMT+08:00 zone, and day/hour/minute extraction. formatCurrentTime passes currentTimeMillis into
 * formatTime, and the two current-time methods share the same 1E11 cut-off.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class TimeUtils {

    companion object {

        const val MS = "mm分ss秒"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val MD = "MM月dd日"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val YMD = "yyyy年MM月dd日"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val MD_HM = "MM-dd HH:mm"

        const val MD_OR_HM = "MM/dd HH:mm"
        const val YYMD = "yyyy-MM-dd"
        const val HM = "HH:mm"
        const val MDHM = "MM月dd日 HH:mm"

        /**
         * Cut-off between time units: values above it are treated as milliseconds, values below it
         * as seconds.
         */
        private const val MILLISECOND_SPEC = 1E11
        private const val TIME_THRESHOLD = 1000

        @JvmStatic
        fun getFormattedCountdown(time: Long): String {
            var time = time
            time /= 1000
            val seconds = time % 60
            val minutes = time / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {
            var currentTime = System.currentTimeMillis()
            // A millisecond clock reading lies above the cut-off, so it is divided by 1000.
            if (currentTime > MILLISECOND_SPEC) {
                currentTime /= TIME_THRESHOLD.toLong()
            }
            return currentTime
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            var currentTime = System.currentTimeMillis()
            // Only readings below the cut-off are taken as seconds and multiplied by 1000.
            if (currentTime < MILLISECOND_SPEC) {
                currentTime *= TIME_THRESHOLD.toLong()
            }
            return currentTime
        }

        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return SafeCollector.timeZone().toString()
        }


        //format 例如"yyyy.MM.DD 'at' HH:mm:ss z"
        @JvmStatic
        fun formatTime(time: Long, format: String?): String? {
            // An empty pattern yields "" without building a formatter.
            if (StringUtils.isEmpty(format)) {
                return ""
            }
            // Formats with the device's default locale and time zone.
            val simpleDateFormat = SimpleDateFormat(format)
            return simpleDateFormat.format(Date(time))
        }


        // 按 format（如 "yyyy-MM-dd"）格式化当前时间
        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            // Both calendars use GMT+08:00, so day boundaries fall at midnight in that zone
            // whatever the device zone is. For example, 15:30 UTC and 16:30 UTC become 23:30 and
            // 00:30, which gives false.
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1

            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2

            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            // Uses the device's default zone. The array holds the day of month, the hour (0 to 23)
            // and the minute.
            val result = IntArray(3)
            val dCalIstance = Calendar.getInstance()
            dCalIstance.timeInMillis = time
            val day = dCalIstance[Calendar.DAY_OF_MONTH]
            val hour = dCalIstance[Calendar.HOUR_OF_DAY]
            val min = dCalIstance[Calendar.MINUTE]
            result[0] = day
            result[1] = hour
            result[2] = min
            return result
        }

    }


}
