package com.didi.sdk.business.core.carstatus.api

import com.didichuxing.foundation.spi.ServiceLoader

/** 获取已注册的在线状态模块。 */
class OnlineStateServiceHelper private constructor() {

    companion object {
        private val INSTANCE = OnlineStateServiceHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val provider: OnlineStateBusinessServiceProvider? by lazy { ServiceLoader.load(OnlineStateBusinessServiceProvider::class.java).get() }

    fun isOnline(): Boolean = provider?.isOnline() == true

    fun switchOnlineState(params: OnlineStateBusinessServiceProvider.OnlineStateParams) {
        provider?.switchOnlineState(params)
    }

    fun registerListener(listener: OnlineStateBusinessServiceProvider.OnlineStateListener2) {
        provider?.registerListener(listener)
    }

    fun unregisterListener(listener: OnlineStateBusinessServiceProvider.OnlineStateListener2) {
        provider?.unregisterListener(listener)
    }
}
