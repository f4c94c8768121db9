package com.peltelin.driver.order_serving.charge

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 实时计费消息分发：推送到达后交给已注册的监听
 */
object ChargeMsgDispatcher {

    fun interface ChargeMsgListener {
        fun onChargeMsg(fee: FeeInfo)
    }

    private val listeners = CopyOnWriteArraySet<ChargeMsgListener>()

    @JvmStatic
    fun register(listener: ChargeMsgListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun unregister(listener: ChargeMsgListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun dispatch(fee: FeeInfo) {
        listeners.forEach { it.onChargeMsg(fee) }
    }
}
