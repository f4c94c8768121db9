package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarUtilV2
import com.didi.sdk.business.core.home.util.toCalendarEvent
import com.didi.sdk.tools.utils.ktx.appContext

/** 把爆单提醒添加到系统日历。 */
object OrderBoomNoticeHelper {

    @JvmStatic
    fun addNotice(info: CalendarNoticeInfo?, callback: HomeBusinessServiceProvider.OnAddNoticeCallback?) {
        val event = info.toCalendarEvent()
        if (event == null) {
            callback?.onResult(false)
            return
        }
        callback?.onResult(CalendarUtilV2.addCalendarEvent(appContext, event.title, event.description, event.startTime, event.endTime, event.remindTime))
    }
}
