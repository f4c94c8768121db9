package com.didi.sdk.business.core.home.util

object CalendarUtil {
    /** An event for the system calendar: times in milliseconds, [remindTime] minutes before the start. */
    data class CalendarEvent(
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val remindTime: Int
    )
}
