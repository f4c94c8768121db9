/*
 * Wraps a pre-cancel travel-info request as a suspend function over a CoroutineScope, so it can
 * run as a coroutine body; invoke starts the request for the given travel id.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class PreCancelTravelInfoCoroutine(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Since invoke returns Unit, the response reaches the view model through this callback,
        // which holds the view model.
        val callback: NetRequestCallback<SFCPreCancelTravelResponse> = PreCancelTravelInfoCallback(viewModel)
        SFCChooseOrderBiz.getPreCancelTravelInfo(travelId, callback)
    }
}
