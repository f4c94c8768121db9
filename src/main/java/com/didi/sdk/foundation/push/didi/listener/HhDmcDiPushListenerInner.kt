/*
 * Routes incoming JSON pushes to listeners, keyed by the integer in the "msg_type" field. A shared
 * map from message type to listener set is filled first with service-located listeners handed to
 * Schedulers.execute. It is filled later through addListener and changed through removeListener.
 * Every read and write of the map holds the instance lock. onReceive copies the matching set under
 * that lock, then wraps the payload in a DmcMessage for each listener outside it.
 */
package com.didi.sdk.foundation.push.didi.listener

import androidx.collection.ArrayMap
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.spi.ServiceLocator
import org.json.JSONObject

/**
 * DiPushListener 信息分发器
 */
internal class HhDmcDiPushListenerInner : HhAbsNormalDiPushListener() {

    companion object {
        private const val TAG = "HhDmcDiPushListenerInner"
        private const val KEY_MSG_TYPE = "msg_type"
    }

    /**
     * A listener with several target types sits in several sets, and each set ignores a repeated
     * add of the same listener.
     */
    private val listeners = ArrayMap<Int, MutableSet<DmcDiPushListener<*>>>()

    init {
        Schedulers.execute {
            val listeners = ServiceLocator.getService(DmcDiPushListener::class.java)
            addInternalListeners(listeners)
        }
    }

    override fun onReceive(data: JSONObject?) {
        data?.run {
            // Copying to a list under the lock lets listeners be added or removed while dispatch
            // runs. A missing "msg_type" reads as 0.
            val targets = synchronized(this@HhDmcDiPushListenerInner) { listeners[optInt(KEY_MSG_TYPE)]?.toList() }
            // With no set for the type, the method returns without dispatching.
            for (listener in targets ?: return) {
                performDispatchDmcMsg(listener, data)
            }
        }
    }

    private fun <T> performDispatchDmcMsg(listener: DmcDiPushListener<T>, json: JSONObject) {
        try {
            listener.onReceived(DmcMessage(json, listener))
        } catch (e: Exception) {
            PushLogger.error(TAG, "Failed to parse dmc msg body. ${e.localizedMessage}")
        }
    }

    override fun getHhPushDataType(): Int {
        return PushMessageType.kPushMessageTypeUnifyReq.value
    }

    @Synchronized
    fun addListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（动态注册）：${listener.javaClass.name}")
        for (msgType in listener.getTargetMsgTypes()) {
            listeners.getOrPut(msgType) { mutableSetOf() }.add(listener)
        }
    }

    @Synchronized
    fun addListeners(handlers: Iterable<DmcDiPushListener<*>>) {
        for (listener in handlers) {
            addListener(listener)
        }
    }

    @Synchronized
    fun removeListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "移除HhDmcDiPush监听（动态注册）：${listener.javaClass.name}")
        for (msgType in listener.getTargetMsgTypes()) {
            // Sets emptied here stay in the map as empty entries.
            listeners[msgType]?.remove(listener)
        }
    }

    @Synchronized
    private fun addInternalListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（静态注册）：${listener.javaClass.name}")
        for (msgType in listener.getTargetMsgTypes()) {
            listeners.getOrPut(msgType) { mutableSetOf() }.add(listener)
        }
    }

    @Synchronized
    private fun addInternalListeners(iterable: Iterable<DmcDiPushListener<*>>) {
        for (listener in iterable) {
            addInternalListener(listener)
        }
    }

}
