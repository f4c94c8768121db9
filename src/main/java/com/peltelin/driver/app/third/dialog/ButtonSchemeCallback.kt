/*
 * Asks for a driver-feature update after a dialog button's request succeeds, but only when the
 * button's callback URL mentions dUpdateDriverFeature. Errors are ignored.
 */
package com.peltelin.driver.app.third.dialog

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.api.ModeSettingsServiceHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class ButtonSchemeCallback(private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        handleCallbackResult(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {}

    fun handleCallbackResult(id: String?, response: BaseNetResponse?) {
        // This is a substring check, so a callbackUrl that contains this text anywhere qualifies.
        // The id and the response body are never read.
        if (buttonInfo.callbackUrl.contains("dUpdateDriverFeature")) {
            ModeSettingsServiceHelper.getInstance().updateDriverFeature()
        }
    }
}
