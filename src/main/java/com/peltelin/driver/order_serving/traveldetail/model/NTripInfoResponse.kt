package com.peltelin.driver.order_serving.traveldetail.model

import com.didi.sdk.business.api.IMServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 行程详情
 */
class NTripInfoResponse : BaseNetResponse() {

    var travel_list: TravelInfo? = null

    var serial_info: SerialInfo? = null

    var tips: Tips? = null

    class TravelInfo {
        var order_list: List<OrderInfo>? = null
    }

    /** 行程中的一个订单 */
    class OrderInfo : IMServiceProvider.InvokeImParamsI {
        var orderId: String? = null
        var imControlInfo: IMServiceProvider.ContactBtnControlInfo? = null

        override fun getImOrderId(): String? = orderId
    }

    /** 顺路单：行程详情页底部的收车按钮 */
    class SerialInfo {
        /** 1: 显示收车按钮 */
        var show_button: Int = 0
        var online_text: String? = null
        var offline_text: String? = null
        var explain_text: String? = null
    }

    /** 行程详情页顶部提示 */
    class Tips {
        var tipsText: String? = null
        var backgroundColor: String? = null
        var fontColor: String? = null
        var tipsIcon: String? = null
    }
}
