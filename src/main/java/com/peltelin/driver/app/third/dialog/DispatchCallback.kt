/*
 * Handles the result of a dispatch request made from a dialog button. On success it refreshes the
 * home status and, when eventType is 1, switches the online state using the button's extra
 * parameters. On failure it shows an error toast.
 */
package com.peltelin.driver.app.third.dialog

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didi.sdk.business.core.home.api.DispatchBusinessServiceProvider
import com.didi.sdk.business.core.home.api.HomeBusinessServiceHelper
import com.didi.sdk.foundation.net.BaseNetResponse

class DispatchCallback(private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) : DispatchBusinessServiceProvider.RequestCallback {
    override fun onSuccess(data: Any?) {
        HomeBusinessServiceHelper.getInstance().refreshHomeStatus()
        // The home status is refreshed before any online-state switch. Any other eventType leads
        // only to the refresh.
        if (buttonInfo.extraParams.eventType == 1) {
            OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateBusinessServiceProvider.OnlineStateParams.create(buttonInfo.extraParams))
        }
    }

    override fun onFail(response: Any?) {
        // as? gives null when the failure object is null or not a BaseNetResponse, so the toast
        // then gets a null message.
        val baseNetResponse: BaseNetResponse? = response as? BaseNetResponse
        ToastHelper.getInstance().showErrorToast(baseNetResponse?.errmsg)
    }
}
