package com.didi.sdk.business.core.sfc.pre.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dBeginTravel: the trip has begun. */
class SFCBeginTravelResponse : BaseNetResponse()
