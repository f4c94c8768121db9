package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** dCancelTravel 的返回。 */
class SFCCancelTravelResponse : BaseNetResponse()
