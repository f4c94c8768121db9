package com.didi.sdk.business.core.dispatch

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** The dispatch requests (accept, end) of the dispatch module. */
class DispatchRepository {

    /** The answer to one dispatch request. */
    interface Callback {
        fun onSuccess(data: Any?)

        fun onFail(response: Any?)
    }

    /** Sends the dispatch request at [url] (the server's path); errno 0 is a success, any other answer a failure. */
    fun request(url: String?, callback: Callback) {
        NetManager.getInstance().execute(NetRequest.Builder().path(url).build(), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) =
                if (result?.errno == 0) callback.onSuccess(result) else callback.onFail(result)

            override fun onReceiveError(id: String?, response: BaseNetResponse?) = callback.onFail(response)
        })
    }
}
