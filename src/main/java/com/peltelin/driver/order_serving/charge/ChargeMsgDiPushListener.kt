/*
 * Turns a realtime-fee push into a FeeInfo and hands it to ChargeMsgDispatcher. It stores the
 * push's plutus_data string in OrderCache under the order id before parsing the fee. Any exception
 * is logged and swallowed.
 */
package com.peltelin.driver.order_serving.charge

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.didi.sdk.tools.utils.StringUtils
import com.squareup.wire.Wire

/**
 * 实时计费推送消息监听
 */
class ChargeMsgDiPushListener : OrderFeeDiPushListener() {

    override fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val fee = FeeInfo()
        try {
            fee.orderId = Wire.get(msg.oid, "")
            // Pushes without an order id are dropped before anything is cached or dispatched.
            if (StringUtils.isEmpty(fee.orderId)) {
                return
            }
            fee.timestamp = Wire.get<Int>(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP)
            val seq = Wire.get(msg.plutus_data, "")
            OrderCache.getInstance().saveRealtimeFee(fee.orderId, seq)
            var total = Wire.get(msg.total_fee, "")
            // An absent total is treated as "0", so the parse below yields 0.0 instead of failing.
            if (StringUtils.isEmpty(total)) {
                total = "0"
            }
            fee.totalFee = total
            ApiLogger.getInstance().info("ChargeMsgDiPushListener ->  getFee >>tottal= " + fee.totalFee + " , OrderID=  " + fee.orderId)
            // A non-numeric total throws here, so nothing is dispatched, but the cached value from
            // the earlier save remains.
            fee.fee = total.toDouble()
            ChargeMsgDispatcher.dispatch(fee)
        } catch (e: Exception) {
            ApiLogger.getInstance().error("ChargeMsgDiPushListener -> failed to parse realtime fee. ", e)
        }
    }

}
