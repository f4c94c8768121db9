/*
 * Turns a type-13 push message into an OrderCancelModel and hands it to the callback given at
 * construction. onReceived parses the JSON text, requires a non-empty "oid", reads "text" and
 * "tts", then calls the block. Malformed JSON is caught and logged, not rethrown.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * 主动取消 DiPush
 */
class OrderCancelledDiPushListener(private val block: (OrderCancelModel) -> Unit) :
    CommonDiPushListener {

    companion object {
        private const val TAG = "OrderCancelledDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        try {
            val orderId = JSONObject(msg).optString("oid")
            // Messages with no order id are dropped silently, so the callback never receives a
            // blank id.
            if (StringUtils.isEmpty(orderId)) {
                return
            }
            val text = JSONObject(msg).optString("text")
            // optString gives an empty string when a key is missing, so the model may carry empty
            // text or tts.
            val tts = JSONObject(msg).optString("tts")
            block(OrderCancelModel(orderId, text, tts))
        } catch (e: Exception) {
            e.printStackTrace()
            ApiLogger.getInstance().info(
                TAG,
                "parse passenger cancel err"
            )
        }
    }

    override fun getTargetMsgType(): Int {
        return 13
    }

}
