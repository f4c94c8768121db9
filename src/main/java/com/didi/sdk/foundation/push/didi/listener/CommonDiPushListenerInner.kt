/*
 * Receives common push messages of type CommonMsgReq and passes each one to the registered
 * listeners whose target message type equals the message's numeric type. Listeners come from the
 * service locator in a task started at construction, or are added and removed at runtime. Every
 * change to the shared set holds the instance lock. Dispatch copies the matching listeners under
 * that lock and calls them after releasing it, so a listener may add or remove listeners while it
 * is being called.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.spi.ServiceLocator
import com.squareup.wire.Wire

/**
 * 接收通用推送消息（CommonMsgReq），按消息类型分发给对应的监听。
 *
 * 监听由ServiceLoader加载（静态注册），也可以动态注册。
 *
 */
internal class CommonDiPushListenerInner() : AbsNormalDiPushListener<CommonMsgReq>() {
    /**
     * Insertion-ordered set: adding the same instance twice keeps one entry, and matching
     * listeners are called in the order they were first added.
     */
    private val _listeners: MutableSet<CommonDiPushListener> = LinkedHashSet()
    override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeCommonMsgReq
    }

    init {
        // 加载静态注册的监听
        Schedulers.execute {
            val serviceLoaderIterable = ServiceLocator.getService(CommonDiPushListener::class.java)
            addInternalListeners(serviceLoaderIterable)
        }
    }

    public override fun onReceived(wire: Wire, msg: CommonMsgReq) {
        // A missing type falls back to the proto default, so the null check only filters a null
        // default. Missing content is passed on as an empty string.
        val msgType: Int? = Wire.get(msg.recommond_type, CommonMsgReq.DEFAULT_RECOMMOND_TYPE)
        if (msgType != null) { // 分发消息
            dispatch(msgType, Wire.get(msg.recommond_msg, ""))
        }
    }

    private fun dispatch(msgType: Int, msgContent: String) {
        // The filter builds a snapshot list under the lock. Listeners then run unlocked, and
        // changes to the set during delivery do not affect this message.
        val collect = synchronized(this) { _listeners.filter { it.getTargetMsgType() == msgType } }
        if (collect.isNotEmpty()) {
            PushLogger.info(TAG, "common push msg: $msgType $msgContent")
            for (listener in collect) {
                listener.onReceived(msgContent)
            }
        } else {
            // With no matching listener the message is only logged and then dropped.
            PushLogger.error(TAG, "No listener was found for common msg: $msgType")
        }
    }

    @Synchronized
    fun addListener(listener: CommonDiPushListener) {
        ApiLogger.getInstance().info(TAG, "添加CommonDiPush监听（动态注册）：" + listener.javaClass.name)
        _listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: CommonDiPushListener) {
        ApiLogger.getInstance().info(TAG, "移除CommonDiPush监听（动态注册）：" + listener.javaClass.name)
        _listeners.remove(listener)
    }

    /**
     * The lock is reentrant, so each nested addListener call takes it again, and the whole batch
     * is added before any dispatch can take its snapshot.
     */
    @Synchronized
    fun addListeners(listeners: Iterable<CommonDiPushListener>) {
        for (rideListener in listeners) {
            addListener(rideListener)
        }
    }

    /**
     * Same as addListeners, except that each entry is logged as a static registration; only the
     * init loader calls it.
     */
    @Synchronized
    private fun addInternalListeners(listeners: Iterable<CommonDiPushListener>) {
        for (rideListener in listeners) {
            addInternalListener(rideListener)
        }
    }

    @Synchronized
    private fun addInternalListener(listener: CommonDiPushListener) {
        ApiLogger.getInstance().info(TAG, "添加CommonDiPush监听（静态注册）：" + listener.javaClass.name)
        _listeners.add(listener)
    }

    override fun getPayloadMsgTypeClazz(): Class<CommonMsgReq> {
        return CommonMsgReq::class.java
    }

    companion object {
        private const val TAG = "CommonPushMsgReceiver"
    }
}
