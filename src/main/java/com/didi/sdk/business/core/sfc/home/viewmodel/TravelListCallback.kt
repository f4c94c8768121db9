package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(val viewModel: SFCHomeViewModel):NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveResponse(id: String?, result: SFCTravelResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.travelData.value  = null
        viewModel.refreshGeneralHeadList()
    }

    fun handleResponse(id: String?, response: SFCTravelResponse?) {
        viewModel.travelData.value  = response?.data
        viewModel.refreshGeneralHeadList()
    }
}
