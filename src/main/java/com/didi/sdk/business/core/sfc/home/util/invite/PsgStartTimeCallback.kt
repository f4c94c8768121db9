/*
 * Adapts a network callback to a two-argument lambda: each outcome first hides the loading
 * indicator, then passes either the response data or an error message.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class PsgStartTimeCallback(
    private val block: (data: SFCTimePickerResponse.Data?, errMsg: String?) -> Unit
) : NetRequestCallback<SFCTimePickerResponse> {

    override fun onReceiveResponse(id: String?, response: SFCTimePickerResponse?) {
        BusinessApi.getInstance().hideLoading()
        // Only errno 0 counts as success, with a null error message; a null response goes to the
        // else branch and yields null for both arguments.
        if (response?.errno == 0) {
            block.invoke(response.data, null)
        } else {
            block.invoke(null, response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.getInstance().hideLoading()
        block.invoke(null, response?.errmsg)
    }
}
