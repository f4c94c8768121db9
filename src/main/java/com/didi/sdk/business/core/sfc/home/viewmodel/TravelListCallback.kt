/*
 * Stores the travel list result in the home view model and rebuilds the head list. An error clears
 * travelData first.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(val viewModel: SFCHomeViewModel):NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveResponse(id: String?, result: SFCTravelResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.headListModel.travelData = null
        viewModel.generalHeadListData()
    }

    fun handleResponse(id: String?, response: SFCTravelResponse?) {
        // A null response or a null body leaves travelData null, which is the same outcome as the
        // error path, and the head list is still rebuilt.
        viewModel.headListModel.travelData = response?.data
        viewModel.generalHeadListData()
    }
}
