/*
 * Handles the index request for the home view model. A null body, a nonzero errno or missing data
 * all count as an error. An error shows the network error view and clears both index and travel
 * data before the head list is rebuilt. A valid answer goes to handleIndexResponse only when its
 * content differs from the stored index data.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(val viewModel: SFCHomeViewModel):NetRequestCallback<SFCIndexResponse>{
    override fun onReceiveResponse(id: String?, result: SFCIndexResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel._showNetErrorView.value = true
        viewModel.headListModel.indexData = null
        viewModel.headListModel.travelData = null
        viewModel.generalHeadListData()
    }

    fun handleResponse(id: String?, response: SFCIndexResponse?){
        if (response == null || response.errno != 0 || response.data == null){
            onReceiveError(id, response)
            return
        }

        //更新数据到viewmodel
        val currentIndexDataStr = Gson().toJson(viewModel.headListModel.indexData)
        // Comparing the serialized JSON checks the content, not object identity, so an equal
        // answer causes no refresh.
        val postCheckIndexDataStr = Gson().toJson(response.data)

        // 与当前值相等时不刷新数据
        if (postCheckIndexDataStr == currentIndexDataStr){
            return
        }

        viewModel.handleIndexResponse(response)
    }
}
