package com.didi.sdk.business.core.home.api

/** The dispatch service as the home page uses it. */
interface DispatchBusinessServiceProvider {

    /** The answer to a dispatch request made for the home page. */
    interface RequestCallback {
        fun onSuccess(data: Any?)

        fun onFail(response: Any?)
    }
}
