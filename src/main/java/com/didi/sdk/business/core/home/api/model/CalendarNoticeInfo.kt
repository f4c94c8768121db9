package com.didi.sdk.business.core.home.api.model

import java.io.Serializable

/** 服务端下发的日历提醒：时间单位为秒，[remindTime] 为提醒时刻。 */
data class CalendarNoticeInfo(
    val title: String? = null,
    val description: String? = null,
    val startTime: Long? = null,
    val duration: Long? = null,
    val remindTime: Long? = null
) : Serializable
