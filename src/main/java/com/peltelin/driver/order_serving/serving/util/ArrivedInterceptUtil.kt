/*
 * Asks the server to mark the cached current order as arrived and, when the server accepts, shows
 * an intercept dialog built from the returned model. applyArrivedAppoint checks the order id and
 * canApplyArrived, shows a loading indicator and sends the request. Both callback paths hide the
 * indicator before doing anything else. A successful response hands its data to
 * showPickupCommonDialog, which checks the cached order again at display time and builds the
 * dialog.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.InterceptDialogManager
import com.didi.sdk.business.core.carstatus.api.model.InterceptDialogModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils as StringHelper
import com.peltelin.driver.order_serving.serving.ApplyArrivedApi
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object ArrivedInterceptUtil {

    const val TAG = "ArrivedInterceptUtil -> "

    
    @JvmStatic
    fun applyArrivedAppoint() {
        val orderInfo = OrderCache.getInstance().getOrderInfo()
        val oid = orderInfo?.mOrderId
        if (StringHelper.isEmpty(oid)) {
            ApiLogger.getInstance().info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        // Only orders whose canApplyArrived is true send the request, so no loading indicator
        // appears for other states.
        if (!orderInfo!!.canApplyArrived()) {
            ApiLogger.getInstance().info(TAG, "applyArrivedAppoint order status = ${orderInfo.mStatus}")
            return
        }
        BusinessApi.getInstance().showLoading()
        val request = ApplyArrivedApi.Request()
        request.applyArrived(oid, object : NetRequestCallback<ApplyArrivedResponse> {
            override fun onReceiveResponse(apiName: String?, response: ApplyArrivedResponse?) {
                BusinessApi.getInstance().hideLoading()
                // Success needs both errno 0 and non-null data; otherwise the server's errmsg is
                // toasted, which is null when the whole response is null.
                if (response?.data != null && response.errno == 0) {
                    showPickupCommonDialog(response.data)
                } else {
                    ToastHelper.getInstance().showToast(response?.errmsg)
                }
            }

            override fun onReceiveError(apiName: String?, errorInfo: BaseNetResponse?) {
                BusinessApi.getInstance().hideLoading()
                // Network failures are only logged by error code; the driver sees no toast on this
                // path.
                ApiLogger.getInstance().info(TAG, "applyArrivedAppoint error = ${errorInfo?.errno}")
            }
        })
    }

    
    @JvmStatic
    fun showPickupCommonDialog(result: InterceptModel?): Boolean {
        if (result == null) {
            return false
        }
        val orderInfo = OrderCache.getInstance().getOrderInfo()
        if (orderInfo == null || !orderInfo.canApplyArrived()) {
            ApiLogger.getInstance().info(TAG, "showPickupCommonDialog order status = ${orderInfo?.mStatus}")
            return false
        }
        val activity = ActivityStackManager.getInstance().topActivity
        // BusinessApi's loading dialog shows on this top activity by itself
        val builder = InterceptDialogModel.Builder()
        builder.setActionListener { apiCode, dialogId, data ->
            // Action 19 switches the model to its follow-up content and shows the dialog again
            if (dialogId == 19) {
                result.setContent(result.getNextContent())
                // The recursive call runs the order check again, so no follow-up dialog appears
                // once the order has left a state where arrival can be applied.
                showPickupCommonDialog(result)
            }
        }
        val model = builder.build(result)
        return InterceptDialogManager.instance.show(model)
    }
}
