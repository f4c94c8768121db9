/*
 * Reports whether a check request passed by calling the block, after hiding the loading indicator.
 * On a transport error or a nonzero errno, it shows the server's message and passes false. It
 * passes true only when errno is 0.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.BusinessApi as LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(private val checkResultBlock: (Boolean) -> Unit) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        handleResponse(id,result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock(false)
    }

    fun handleResponse(id: String?,response: BaseNetResponse?){
        LoadingHelper.getInstance().hideLoading()
        // A null response makes errno null, which is not 0. So it takes the failure branch, and
        // the toast gets a null message.
        if(response?.errno != 0){
            ToastHelper.getInstance().showToast(response?.errmsg)
            checkResultBlock(false)
        }else{
            checkResultBlock(true)
        }
    }
}
