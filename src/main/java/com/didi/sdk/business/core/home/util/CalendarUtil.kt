package com.didi.sdk.business.core.home.util

object CalendarUtil {
    /** 系统日历事件：时间单位为毫秒，在开始前 [remindTime] 分钟提醒。 */
    data class CalendarEvent(
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val remindTime: Int
    )
}
