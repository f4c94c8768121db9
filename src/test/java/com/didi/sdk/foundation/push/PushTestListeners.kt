package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners registered for the tests in src/test/resources/META-INF/services; each records what it got. */
object PushTestListeners {
    val got = CopyOnWriteArrayList<String>()

    class Pay : PayDiPushListener() {
        override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
            got += "pay:" + msg.oid
        }
    }

    class Common : CommonDiPushListener {
        override fun onReceived(msg: String?) {
            got += "common:$msg"
        }

        override fun getTargetMsgType() = 7
    }

    class Body(val back_params: String?)

    class Collect : DmcDiPushListener<Body> {
        override fun onReceived(dmcMsg: DmcMessage<Body>) {
            got += "collect:" + dmcMsg.body.back_params
        }

        override fun getTargetMsgTypes() = intArrayOf(991006)
    }

    class HomeDialog : DmcDiPushListener<Body> {
        override fun onReceived(dmcMsg: DmcMessage<Body>) {
            got += "dialog:" + dmcMsg.body.back_params
        }

        override fun getTargetMsgTypes() = intArrayOf(991003, 991004)
    }
}
