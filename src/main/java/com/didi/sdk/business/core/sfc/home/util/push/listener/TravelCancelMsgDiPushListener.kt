/*
 * Turns a type-3300 push message into a TravelCancelModel of travel id and text and passes it to
 * the callback given at construction. onReceived logs the raw message, then parseFromPushMsg
 * parses the JSON once and drops empty messages or ones with no "travel_id".
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

class TravelCancelMsgDiPushListener(private val block: (TravelCancelModel) -> Unit) :
    CommonDiPushListener {

    companion object {
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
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
            val jobj = JSONObject(msg)
            val travelId = jobj.optString("travel_id")
            val text = jobj.optString("text")
            // The text is read before this check but is only used when a travel id is present.
            if (StringUtils.isEmpty(travelId)) {
                return
            }
            block(TravelCancelModel(travelId, text))
        } catch (e: Exception) {
            // Parse errors are only logged here, with no stack trace printed, and the callback is
            // not called.
            ApiLogger.getInstance().info(
                TAG,
                "parse error"
            )
        }
    }

    override fun getTargetMsgType(): Int {
        return 3300
    }

}
