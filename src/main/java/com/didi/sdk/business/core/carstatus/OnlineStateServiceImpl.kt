package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The car-status module's online state (registered for [OnlineStateBusinessServiceProvider]): offline at start,
 * each switch goes online (start off) or offline (end off) and tells the listeners.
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
