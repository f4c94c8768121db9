package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** PreCancelTravelInfoCoroutine 的结果：预取消信息，或展示的错误。 */
internal class PreCancelTravelInfoCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(id: String?, result: SFCPreCancelTravelResponse?) {
        if (result != null && result.errno == 0) {
            viewModel.preCancelInfo.value = result.data
        } else {
            viewModel.showError(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.showError(response?.errmsg)
    }
}
