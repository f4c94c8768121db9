package com.didi.sdk.business.core.sfc.pre.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dQueryRoute: the route-schedule dialog to show. */
class SFCQueryRouteResponse : BaseNetResponse() {
    private val data: SFCRouteDialogModel? = null

    fun getDialogModel(): SFCRouteDialogModel? = data
}
