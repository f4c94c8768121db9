package com.didi.sdk.business.core.home.api.model

import java.io.Serializable

/** A calendar reminder sent by the server: times in seconds, [remindTime] the moment to remind. */
data class CalendarNoticeInfo(
    val title: String? = null,
    val description: String? = null,
    val startTime: Long? = null,
    val duration: Long? = null,
    val remindTime: Long? = null
) : Serializable
