/*
 * Turns a type-303 push message into an OrderPaidModel carrying only the order id and passes it to
 * the callback given at construction. onReceived logs the raw message, then parseFromPushMsg drops
 * empty messages and ones with no "oid". Parse failures are caught and logged, not rethrown.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

class OrderPayMsgDiPushListener(private val block: (OrderPaidModel) -> Unit) :
    CommonDiPushListener {

    companion object {
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        // The raw payload is logged before any check, so empty or malformed messages still appear
        // in the log.
        ApiLogger.getInstance().info(
            TAG, "commonMsgType = ${getTargetMsgType()}, data = " + msg
        )
        parseFromPushMsg(msg)
    }

    private fun parseFromPushMsg(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        try {
            val orderId = JSONObject(msg).optString("oid")
            if (StringUtils.isEmpty(orderId)) {
                return
            }
            block(OrderPaidModel(orderId))
        } catch (e: Exception) {
            e.printStackTrace()
            ApiLogger.getInstance().info(
                TAG,
                "parse error"
            )
        }
    }

    override fun getTargetMsgType(): Int {
        return 303
    }

}
