/*
 * Puts the result of the activity request into the home view model. A success stores the response
 * data as actData and an error clears it. Either way, the head list is then rebuilt through
 * generalHeadListData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcActCallback(val viewModel: SFCHomeViewModel):NetRequestCallback<SFCActResponse> {
    override fun onReceiveResponse(id: String?, result: SFCActResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.headListModel.actData = null
        viewModel.generalHeadListData()
    }

    fun handleResponse(id: String?, response: SFCActResponse?){
        // A null response or a null body also leaves actData null, the same as an error.
        viewModel.headListModel.actData = response?.data
        viewModel.generalHeadListData()
    }

}
