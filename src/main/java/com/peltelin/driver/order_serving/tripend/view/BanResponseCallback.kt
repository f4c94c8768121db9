/*
 * Handles the reply to a ban-passenger request for one trip-end order card: success marks the
 * order as banned, redraws the card and shows a success toast, while failure shows a network error
 * toast.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.app.Activity
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ActivityUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.DBanResponse

class BanResponseCallback internal constructor(private val view: TripEndOrderCardItemView) :
    NetRequestCallback<DBanResponse?> {

    override fun onReceiveResponse(id: String?, result: DBanResponse?) {
        // If the order has no ban info, nothing is flagged, but the card is still redrawn and the
        // toast still shown.
        view.getOrderInfo().banInfo?.also {
            it.hasBaned = 1
        }

        view.refreshView()
        ToastHelper.getInstance().showSuccessToast(R.string.hh_main_one_rating_has_ban_passenger_success)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        if (!ActivityUtils.isUnavailable(view.context as Activity)) {
            ToastHelper.getInstance().showErrorToast(com.peltelin.driver.R.string.driver_sdk_local_err_network)
        }
    }
}
