package com.peltelin.driver.order_serving.traveldetail.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 行程详情
 */
class NTripInfoResponse : BaseNetResponse() {

    /** 行程详情页顶部提示 */
    class Tips {
        var tipsText: String? = null
        var backgroundColor: String? = null
        var fontColor: String? = null
        var tipsIcon: String? = null
    }
}
