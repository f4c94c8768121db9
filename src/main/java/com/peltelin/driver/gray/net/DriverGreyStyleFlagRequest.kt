/*
 * Asks the server whether the grey display style should be applied, and reports the answer through
 * the two callback methods. Each response or error handled below ends in one call to one of them.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.flagrequest.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {
        // The request targets the getIndexGrayStyle path on the configured base URL and is marked
        // with the worker thread type.
        val request = NetRequest.Builder()
            .url(ApiConfig.getInstance().getBaseUrl())
            .path("getIndexGrayStyle")
            .threadType(ThreadType.WORKER)
            .build()
        NetManager.getInstance().execute(
            request,
            object : NetRequestCallback<GrayStyleResponse?> {
                override fun onReceiveResponse(id: String?, result: GrayStyleResponse?) {
                    val styleResponse = result
                    // A null result counts as a negative answer, so the normal style stays in
                    // place.
                    if (styleResponse == null) {
                        callback.onNotNeedApplyGreyStyle()
                    } else {
                        val data = styleResponse.data
                        // Grey style is applied only when data is present and isGreyStyle()
                        // returns true; null data or a false flag both fall back to not applying.
                        if (data != null && data.isGreyStyle()) {
                            callback.onNeedApplyGreyStyle()
                        } else {
                            callback.onNotNeedApplyGreyStyle()
                        }
                    }
                }

                // Failed requests also report the negative answer, so an error never switches on
                // grey style.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onNotNeedApplyGreyStyle()
                }
            }
        )
    }
}
