package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse

class StateDetectSelectorOrderListResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val title: String? = null, val imageUrl: String? = null)
}
