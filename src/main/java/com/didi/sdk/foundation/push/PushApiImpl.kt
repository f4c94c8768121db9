package com.didi.sdk.foundation.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.Observer
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushCallback
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.dpush.DPushListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.DidiPush
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.sdk.push.PushApiProvider
import com.didi.sdk.tpush.TPushListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Message
import java.math.BigInteger

/**
 * push 模块的 PushApi：连接、状态与上行交给 push SDK；动态注册的监听交给 DidiPush 的通用及 DMC 分发器。
 * push SDK 没有 DPush/TPush 通道、回调与广播，这些注册不做处理。
 */
@ServiceProvider(PushApi::class)
class PushApiImpl : PushApi {

    private val sdk get() = PushApiProvider.getInstance()

    @Volatile
    private var config: PushConfig? = null

    override fun getConfig(): PushConfig? = config

    override fun setConfig(pushConfig: PushConfig?) {
        config = pushConfig
        // 配置时即创建分发器，使静态注册的监听在首条推送到达前加载完
        DidiPush.commonListener
        DidiPush.hhDmcListener
    }

    /** 设置了 config 才连接 */
    override fun start() {
        if (config != null) sdk.start()
    }

    override fun stop() = sdk.stop()

    override fun addPushListener(listener: CommonDiPushListener) = DidiPush.commonListener.addListener(listener)

    override fun removePushListener(listener: CommonDiPushListener) = DidiPush.commonListener.removeListener(listener)

    override fun addObserver(observer: Observer<*>?) {
        (observer as? DmcDiPushListener<*>)?.let { DidiPush.hhDmcListener.addListener(it) }
    }

    override fun removeObserver(observer: Observer<*>?) {
        (observer as? DmcDiPushListener<*>)?.let { DidiPush.hhDmcListener.removeListener(it) }
    }

    override fun send(i: Int, message: Message): BigInteger? = sdk.send(i, message.toByteArray())

    override fun send(i: Int, binaryMsg: BinaryMsg): BigInteger? = sdk.send(i, binaryMsg.bytes)

    override fun send(i: Int, bytes: ByteArray): BigInteger? = sdk.send(i, bytes)

    override fun send(msgType: MsgType, message: Message): BigInteger? = sdk.send(msgType.value, message.toByteArray())

    override fun getToken(context: Context?, str: String?): String? = sdk.token

    override fun isConnected() = sdk.isConnected

    override fun isPushing() = sdk.isPushing

    override fun isStarted() = sdk.isStarted

    override fun pause() = sdk.pause()

    override fun resume() = sdk.resume()

    override fun reconnect() = sdk.reconnect()

    override fun reset() = sdk.reset()

    override fun unbind() = sdk.unbind()

    override fun setEnabled(enabled: Boolean) = sdk.setEnabled(enabled)

    override fun clearCache() = sdk.clearCache()

    override fun release() = sdk.stop()

    override fun init() {}

    override fun setDebugMode(debug: Boolean) {}

    override fun setChannel(str: String?) {}

    override fun handleIntent(intent: Intent?) {}

    override fun registerReceiver(broadcastReceiver: BroadcastReceiver?) {}

    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver?) {}

    override fun addCallback(pushCallback: PushCallback?) {}

    override fun removeCallback(pushCallback: PushCallback?) {}

    override fun addDPushListener(dPushListener: DPushListener?) {}

    override fun removeDPushListener(dPushListener: DPushListener?) {}

    override fun addTPushListener(tPushListener: TPushListener?) {}

    override fun removeTPushListener(tPushListener: TPushListener?) {}
}
