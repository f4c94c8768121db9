package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse

class StateDetectSelectorOrderListResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val title: String? = null, val imageUrl: String? = null, val selectorOrders: List<SelectorOrder>? = null)

    /** An order the driver could pick in the order selector; [showDivider] is set by the card. */
    class SelectorOrder(val title: String? = null, val content: String? = null) {
        var showDivider: Boolean = false
    }
}
