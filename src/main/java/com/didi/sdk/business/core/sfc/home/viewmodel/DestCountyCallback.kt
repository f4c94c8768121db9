/*
 * Handles the destination-county request. It hides the loading indicator in every outcome and
 * shows the server's message on failure. On success it publishes the county name to the view
 * model's destCountyLiveData. Failures leave the live data untouched.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.BusinessApi as LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(private val viewModel: SFCMatchOrderListViewModel) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveResponse(id: String?, result: SFCDestCountyResponse?) {
        handleResponse(id,result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }

    fun handleResponse(id: String?, response: SFCDestCountyResponse?){
        LoadingHelper.getInstance().hideLoading()
        if(response == null || response.errno!= 0){
            ToastHelper.getInstance().showToast(response?.errmsg)
        }else{
            // A missing countyInfo or countyName still sets the value, as null, rather than
            // skipping the update.
            viewModel.destCountyLiveData.value = response.countyInfo?.countyName
        }
    }
}
