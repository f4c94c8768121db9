package com.peltelin.driver.order_serving.traveldetail

import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * 行程详情页
 */
interface TravelDetailContract {

    interface View

    interface Presenter {
        /** 顺路单的收车信息 */
        fun serialInfo(): NTripInfoResponse.SerialInfo?

        /** 点击收车 */
        fun onEndOffClick()
    }
}
