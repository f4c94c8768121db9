/*
 * Adapts a dispatch repository callback for an accept request. Each outcome goes first to the
 * optional caller callback and is then reported as a success or fail request result.
 */
package com.didi.sdk.business.core.dispatch.impl

import com.didi.sdk.business.core.dispatch.DispatchRepository
import com.didi.sdk.business.core.dispatch.api.DispatchRequest
import com.didi.sdk.business.core.home.api.DispatchBusinessServiceProvider

class DispatchAcceptCallback internal constructor(private val callback: DispatchBusinessServiceProvider.RequestCallback?) : DispatchRepository.Callback {
    override fun onSuccess(data: Any?) {
        callback?.onSuccess(data)
        // The result is reported even when callback is null, so every outcome is counted.
        DispatchRequest.Companion.reportRequestResult(DispatchRequest.RequestResult.REQUEST_SUCCESS.value)
    }

    override fun onFail(response: Any?) {
        callback?.onFail(response)
        DispatchRequest.Companion.reportRequestResult(DispatchRequest.RequestResult.REQUEST_FAIL.value)
    }
}
