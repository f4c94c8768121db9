package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dGetSfcChooseOrderPage: the orders a trip can take. */
class SFCChooseOrderResponse : BaseNetResponse()
