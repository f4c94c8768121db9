package com.didi.sdk.business.core.dispatch.api

import com.didi.sdk.business.api.OmegaTracker

/** The dispatch module's requests. */
class DispatchRequest {

    enum class RequestResult(val value: Int) {
        REQUEST_SUCCESS(1),
        REQUEST_FAIL(0)
    }

    companion object {
        /** Reports how an accept request ended ([RequestResult.value]). */
        fun reportRequestResult(result: Int) {
            OmegaTracker.getInstance().track("hh_dispatch_request_result", mapOf("result" to result))
        }
    }
}
