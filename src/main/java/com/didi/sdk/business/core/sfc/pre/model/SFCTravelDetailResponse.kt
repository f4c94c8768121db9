package com.didi.sdk.business.core.sfc.pre.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dGetTravelDetail / dInviteDetail: the pre-trip detail of a trip or an invite. */
class SFCTravelDetailResponse : BaseNetResponse()
