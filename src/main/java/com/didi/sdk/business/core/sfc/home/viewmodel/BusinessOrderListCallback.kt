/*
 * Passes the result of an order-list request to the view model, tagged with the order type given
 * at construction. Transport errors and server replies whose errno is not 0 both end in
 * handleOrderListError.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(private val viewModel: SFCMatchOrderListViewModel, private val orderType: Int) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        handleResponse(id,result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.handleOrderListError(orderType,response)
    }

    fun handleResponse(id: String?, response: SFCOrderResponse?) {
        // A null body counts as an error and is passed on as null.
        if (response != null && response.errno == 0) {
            viewModel.handleOrderListSuccess(orderType,response)
        }else{
            viewModel.handleOrderListError(orderType,response)
        }
    }
}
