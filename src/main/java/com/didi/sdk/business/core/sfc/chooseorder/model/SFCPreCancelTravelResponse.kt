package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dGetPreCancelTravelInfo: what cancelling the trip would mean. */
class SFCPreCancelTravelResponse : BaseNetResponse()
