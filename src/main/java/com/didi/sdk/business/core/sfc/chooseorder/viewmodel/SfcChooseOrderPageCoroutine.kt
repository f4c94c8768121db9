/*
 * Requests the choose-order page for one travel id and writes the outcome into the view model. The
 * class is a suspend function of a CoroutineScope. Invoking it hands a callback to the network
 * call. Whichever callback method fires hides the loading indicator, sets loading to false, and
 * then stores the page data or clears it and shows an error.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class SfcChooseOrderPageCoroutine(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = object : NetRequestCallback<SFCChooseOrderResponse> {
            override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
                BusinessApi.getInstance().hideLoading()
                viewModel.loading.value = false
                // Only errno 0 counts as success. A null result or any other errno clears pages
                // and passes errmsg, which may be null, to showError.
                if (result != null && result.errno == 0) {
                    viewModel.pages.value = result.data
                } else {
                    viewModel.pages.value = null
                    viewModel.showError(result?.errmsg)
                }
            }

            // Mirrors the failed-response branch, so pages never keep stale data after an error.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                BusinessApi.getInstance().hideLoading()
                viewModel.loading.value = false
                viewModel.pages.value = null
                viewModel.showError(response?.errmsg)
            }
        }
        SFCChooseOrderBiz.getSfcChooseOrderPage(travelId, callback)
    }
}
