package com.didi.sdk.business.core.sfc.api.model

/** 调用 IOrderInviteManager.inviteAndJumpTravelDetail 邀请订单时传入的参数（由顺风车模块填写）。 */
open class InviteParam
