package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.app.Activity
import android.content.Context

import com.didi.sdk.tools.utils.ActivityUtils
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * Updates the IM entry or the view with the serial order info, unless the host activity is no longer usable.
 */
class SerialOrderInfoListener(private val context: Context, private val presenter: SubPassengerInfoPresenter) : SubPassengerInfoPresenter.OnGetOrderInfoListener {
    public override fun onSuccess(order: NTripInfoResponse.OrderInfo) {
        if (ActivityUtils.isUnavailable(context as? Activity)) {
            return
        }
        presenter.refreshIMButton(order, order!!.imControlInfo)
    }

    public override fun onFail() {
        if (ActivityUtils.isUnavailable(context as? Activity)) {
            return
        }
        val view = presenter.mView
        if (view != null) {
            view!!.onFail()
        }
    }

}
