package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dOrderBoom: the driver's order-boom privilege chart. */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: PrivilegeChartData? = null

    class PrivilegeChartData
}
