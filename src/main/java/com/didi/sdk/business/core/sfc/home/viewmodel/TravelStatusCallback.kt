/*
 * Turns the travel status request into a plain three-argument callback. The loading indicator is
 * hidden before the callback runs, on both the success path and the error path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelStatusCallback(val block: (reqSuccess:Boolean, status:Int?, errMsg:String?) -> Unit):
    NetRequestCallback<CheckTravelStatusResponse> {

    override fun onReceiveResponse(id: String?, result: CheckTravelStatusResponse?) {
        BusinessApi.getInstance().hideLoading()
        // Success means errno is exactly 0. A null result gives false, a null status and a null
        // message.
        val reqSuccess = result?.errno == 0
        val status:Int? = result?.data?.status
        block.invoke(reqSuccess,status,result?.errmsg)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.getInstance().hideLoading()
        block.invoke(false, null, response?.errmsg)
    }

}
