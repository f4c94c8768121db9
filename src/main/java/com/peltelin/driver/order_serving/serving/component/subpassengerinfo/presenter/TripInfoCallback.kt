/*
 * Handles the reply to a trip info request. On a successful reply it searches the travel list for
 * the order whose id equals orderId. It passes the match, or null, to the presenter and then
 * reports success or failure to the listener.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * Picks the order matching [orderId] out of the trip info response and reports it to [listener].
 */
class TripInfoCallback(private val listener: SubPassengerInfoPresenter.OnGetOrderInfoListener, private val presenter: SubPassengerInfoPresenter, private val orderId: String) : NetRequestCallback<NTripInfoResponse> {
    public override fun onReceiveResponse(id: String?, response: NTripInfoResponse?) {
        var orderInfo: NTripInfoResponse.OrderInfo? = null
        // A missing response or any nonzero errno counts as failure. Here the listener is told
        // before the presenter is cleared, which is the reverse of the order on the not-found
        // path.
        if (response == null || response!!.errno != 0) {
            listener.onFail()
            presenter.updateOrderInfo(null)
            return
        }
        val travelList = response!!.travel_list
        if (travelList != null) {
            val orderList = travelList.order_list
            if (orderList != null) {
                for (orderInfoTemp: NTripInfoResponse.OrderInfo in orderList) {
                    // The first match wins. A null travel_list or order_list leaves orderInfo
                    // null.
                    if (orderInfoTemp!!.orderId == orderId) {
                        orderInfo = orderInfoTemp
                        break
                    }
                }
            }
        }
        // The presenter gets the search result, null included, before the listener is called.
        presenter.updateOrderInfo(orderInfo)
        if (orderInfo == null) {
            listener.onFail()
            return
        }
        listener.onSuccess(orderInfo!!)
    }

    public override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        listener.onFail()
        presenter.updateOrderInfo(null)
    }
}
