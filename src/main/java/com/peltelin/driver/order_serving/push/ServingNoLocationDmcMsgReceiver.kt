/*
 * Handles DMC pushes of type 991005. It logs the body and, when a body is present, sends an Omega
 * tracking event with its order id and order status; nothing else is done with the message.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage

class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)

    override fun onReceived(dmcMsg: DmcMessage<ServingNoLocationMsg>) {
        ApiLogger.getInstance()
            .commonDebug("ServingNoLocationDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.body}")

        // When a push has no body, it is dropped here, so no tracking event is sent.
        val data = dmcMsg.body ?: return

        OmegaTracker.getInstance().track(
            "hh_tech_serving_no_location_push_resp_ck",
            mutableMapOf(
                "oid" to data.oid,
                "order_status" to data.orderStatus
            )
        )
    }
}
