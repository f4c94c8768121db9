/*
 * Converts a calendar notice into a CalendarEvent, giving null when the description is empty or
 * startTime, duration or remindTime is missing.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarUtil.CalendarEvent
import com.didi.sdk.tools.utils.StringUtils

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarEvent? {
    return if (StringUtils.isEmpty(this?.description) || this?.startTime == null
        || this?.duration == null || this?.remindTime == null) {
        null
    } else {
        CalendarEvent(
            title = this?.title?: "",
            description = this?.description?: "",
            startTime = this?.startTime!! * 1000,
            endTime = (this?.startTime!! + this?.duration!!) * 1000,
            remindTime = ((this?.startTime!! - this?.remindTime!!) / 60).toInt()
        )
    }
}
