package com.didi.sdk.business.core.sfc.home.util.invite

/** 司机对被邀请订单的确认内容，在抢单前发送。 */
data class InviteConfirmParams(
    val cityId: String?,
    val lineId: String?,
    val startTimePsg: Long,
    val seatCount: Int?,
    val gvid: String?,
    val psgInfo: String?,
    val extraInfo: String?
)
