package com.didi.sdk.business.core.dispatch

/** The dispatch requests (accept, end) of the dispatch module. */
class DispatchRepository {

    /** The answer to one dispatch request. */
    interface Callback {
        fun onSuccess(data: Any?)

        fun onFail(response: Any?)
    }
}
