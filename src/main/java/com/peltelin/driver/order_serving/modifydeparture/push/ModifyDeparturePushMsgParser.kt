/*
 * Handles push messages of type 114: it logs the raw text, parses it from JSON into a
 * ModifyDepartureMsg with Gson and passes the result to
 * ModifyDepartureHelper.onRequestModifyDeparture.
 */
package com.peltelin.driver.order_serving.modifydeparture.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.google.gson.Gson
import com.peltelin.driver.order_serving.modifydeparture.ModifyDepartureHelper
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureMsg

class ModifyDeparturePushMsgParser : CommonDiPushListener {

    /**
     * This is the message type this listener registers for, and it is also echoed in the debug
     * log.
     */
    override fun getTargetMsgType(): Int = 114

    override fun onReceived(msg: String?) {
        ApiLogger.getInstance().commonDebug(
            "ModifyDepartureHelper -> ",
            "modifyDeparturePush commonMsgType = ${getTargetMsgType()}, data = $msg"
        )

        // A message that cannot be parsed is still passed on, as null
        val msgData = parseFromPushMsg(msg)

        ModifyDepartureHelper.onRequestModifyDeparture(msgData)
    }

    private fun parseFromPushMsg(json: String?): ModifyDepartureMsg? {
        // Catching Throwable rather than Exception also covers errors raised while parsing, so a
        // bad payload cannot escape onReceived.
        return try {
            Gson().fromJson(json, ModifyDepartureMsg::class.java)
        } catch (e: Throwable) {
            null
        }
    }

}
