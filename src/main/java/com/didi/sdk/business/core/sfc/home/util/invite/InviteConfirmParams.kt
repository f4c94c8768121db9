package com.didi.sdk.business.core.sfc.home.util.invite

/** What the driver confirmed for an invited order, sent before the order is grabbed. */
data class InviteConfirmParams(
    val cityId: String?,
    val lineId: String?,
    val startTimePsg: Long,
    val seatCount: Int?,
    val gvid: String?,
    val psgInfo: String?,
    val extraInfo: String?
)
