package com.didi.sdk.business.core.dispatch.api

import com.didi.sdk.business.api.OmegaTracker

/** 派单模块的请求。 */
class DispatchRequest {

    enum class RequestResult(val value: Int) {
        REQUEST_SUCCESS(1),
        REQUEST_FAIL(0)
    }

    companion object {
        /** 上报接单请求的结果（[RequestResult.value]）。 */
        fun reportRequestResult(result: Int) {
            OmegaTracker.getInstance().track("hh_dispatch_request_result", mapOf("result" to result))
        }
    }
}
