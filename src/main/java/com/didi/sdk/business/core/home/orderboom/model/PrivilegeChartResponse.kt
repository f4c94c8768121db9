package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dOrderBoom: the driver's order-boom privilege chart. */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: PrivilegeChartData? = null

    /** The chart: one entry per boom period. */
    class PrivilegeChartData(val boomList: List<BoomItem>? = null) {

        /** A boom period: its date and time range (as the privilege list asks for them) and its label. */
        class BoomItem(val boomDate: String = "", val boomRange: String = "", val text: String? = null)
    }
}
