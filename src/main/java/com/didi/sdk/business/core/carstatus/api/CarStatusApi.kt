package com.didi.sdk.business.core.carstatus.api

/** The car's online state as the business parts read and set it, through the registered online-state module. */
class CarStatusApi private constructor() {

    companion object {
        private val INSTANCE = CarStatusApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val onlineStateInfo: OnlineStateBusinessServiceProvider.OnlineStateInfo
        get() = OnlineStateBusinessServiceProvider.OnlineStateInfo(OnlineStateServiceHelper.getInstance().isOnline())

    /** Brings the car to [state] ([OnlineStateBusinessServiceProvider.STATE_ONLINE] or STATE_OFFLINE); no switch when it is there. */
    fun setOnlineState(state: Int) {
        if (state != OnlineStateBusinessServiceProvider.getOnlineState()) {
            OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateBusinessServiceProvider.OnlineStateParams(0))
        }
    }
}
