/*
 * Keeps the base wait-passenger state's enter, exit and begin-charge handling, and adds log lines
 * on enter and exit plus a route-plan broadcast after a charge response.
 */
package com.peltelin.driver.order_serving.carpool.statecontroller

import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.tools.AppGlobals
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

class SeatWaitPassengerState : BaseWaitPassengerState() {
    override fun enter(data: Bundle?) {
        super.enter(data)
        ApiLogger.getInstance().info("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        ApiLogger.getInstance().info("SeatWaitPassengerState exit")
    }

    override fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        super.handleChargeResponse(response, requestOid)
        // Sent after the base class has handled the charge response, whatever that response held,
        // so it also goes out for a null response.
        AppGlobals.sendBroadcast(Intent("action_route_plan_query"))
    }
}
