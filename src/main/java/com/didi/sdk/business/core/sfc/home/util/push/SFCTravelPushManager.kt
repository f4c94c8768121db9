/*
 * Fans out three kinds of trip-lifecycle push messages from the shared PushManager to any number
 * of registered OnTravelPushListener objects. Three bridge listeners each forward one message type
 * to a snapshot of the listener set. registerListener attaches the bridges to PushManager, and
 * unregisterListener detaches them once the set becomes empty. notifyTravelCancel sends the
 * travel-cancel path to the same listeners without a push.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 针对行程生命周期关键阶段的推送，使用该管理类统一管理
 */
object SFCTravelPushManager {

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface OnTravelPushListener {
        fun onReceiveOrderCancel(model: OrderCancelModel) {}
        fun onReceiveOrderPaid(model: OrderPaidModel) {}
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
    }

    /**
     * A set view of a ConcurrentHashMap, so listeners can be added or removed from any thread, and
     * registering the same instance twice keeps one entry.
     */
    private val travelPushListeners: MutableSet<OnTravelPushListener> =
        Collections.newSetFromMap(ConcurrentHashMap())


    private val orderCancelledDiPushListener = OrderCancelledDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderCancel(model)
        }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderPaid(model)
        }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    /**
     * Local dispatch that bypasses PushManager and reaches only the listeners registered at call
     * time.
     */
    fun notifyTravelCancel(model: TravelCancelModel){
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // The set was just added to, so this holds on every call and the bridges are passed to
        // PushManager each time.
        if (travelPushListeners.isNotEmpty()) {
            PushManager.getInstance().addPushListener(orderCancelledDiPushListener)
            PushManager.getInstance().addPushListener(orderPayMsgDiPushListener)
            PushManager.getInstance().addPushListener(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // Bridges are detached only when no listener remains. Removing an instance that was never
        // registered changes nothing, but it still detaches the bridges if the set is already
        // empty.
        if (travelPushListeners.isEmpty()) {
            PushManager.getInstance().removePushListener(orderCancelledDiPushListener)
            PushManager.getInstance().removePushListener(orderPayMsgDiPushListener)
            PushManager.getInstance().removePushListener(travelCancelMsgDiPushListener)
        }
    }
}
