/*
 * Handles payment push messages: onReceived reads the order id, drops empty ids and a repeat of
 * the last recorded id, then records it, passes the message to PayMsgHandler and tells every
 * registered pay listener the order is paid. The last-seen id in the companion is shared by all
 * instances.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils

import com.didi.sdk.business.api.PayMsgHandler
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    companion object {
        /**
         * Holds only the latest id, so a repeat is caught only when no other order's push arrived
         * in between.
         */
        private var sLastPushPayMsgOid = ""

        private fun validOrderId(oid: String?): Boolean {
            return (!TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid))
        }

        private fun refreshLatestOid(oid: String) {
            val order = OrderServingService.getInstance().getOrderManager().getOrder(oid)
            // Unknown orders are not recorded, so their repeats pass the check again.
            if (order != null) {
                sLastPushPayMsgOid = oid
            }
        }

        private fun dispatchGotPaied(oid: String) {
            val text = ResourceUtils.getString(R.string.has_paied)
            //将状态同步到订单，需要遍历所有监听者
            val it = PayServiceProviderImpl.listeners.iterator()
            while (it.hasNext()) {
                val value = it.next()
                value.onPayStatusChanged(oid, true, text)
            }
        }
    }

    public override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        val oid = Wire.get(msg.oid, "")
        val isValid = validOrderId(oid)
        if (isValid) {
            refreshLatestOid(oid)
            PayMsgHandler.getInstance().handlePayMsg(msg)
            dispatchGotPaied(oid)
        }
    }
}
