package com.didi.sdk.business.core.sfc.api.model

/** What IOrderInviteManager.inviteAndJumpTravelDetail is handed to invite an order (the SFC module fills it). */
open class InviteParam
