package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 出车状态模块的在线状态（注册为 [OnlineStateBusinessServiceProvider]）：启动时为离线，
 * 每次切换即上线（出车）或下线（收车），并通知监听者。
 */
class OnlineStateServiceImpl : OnlineStateBusinessServiceProvider {

    @Volatile
    private var online = false

    private val listeners = CopyOnWriteArraySet<OnlineStateBusinessServiceProvider.OnlineStateListener2>()

    override fun isOnline(): Boolean = online

    override fun switchOnlineState(params: OnlineStateBusinessServiceProvider.OnlineStateParams) {
        online = !online
        ApiLogger.getInstance().info(TAG, "switch online state (eventType ${params.eventType}): online = $online")
        listeners.forEach { if (online) it.onStartOff(true, null) else it.onEndOff(true, null) }
    }

    override fun registerListener(listener: OnlineStateBusinessServiceProvider.OnlineStateListener2) {
        listeners.add(listener)
    }

    override fun unregisterListener(listener: OnlineStateBusinessServiceProvider.OnlineStateListener2) {
        listeners.remove(listener)
    }

    private companion object {
        const val TAG = "OnlineStateServiceImpl"
    }
}
