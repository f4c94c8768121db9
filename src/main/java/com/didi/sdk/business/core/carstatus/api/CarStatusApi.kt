package com.didi.sdk.business.core.carstatus.api

/** 业务方读取和设置的车辆在线状态，经由已注册的在线状态模块。 */
class CarStatusApi private constructor() {

    companion object {
        private val INSTANCE = CarStatusApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val onlineStateInfo: OnlineStateBusinessServiceProvider.OnlineStateInfo
        get() = OnlineStateBusinessServiceProvider.OnlineStateInfo(OnlineStateServiceHelper.getInstance().isOnline())

    /** 把车辆切到 [state]（[OnlineStateBusinessServiceProvider.STATE_ONLINE] 或 STATE_OFFLINE）；已处于该状态时不切换。 */
    fun setOnlineState(state: Int) {
        if (state != OnlineStateBusinessServiceProvider.getOnlineState()) {
            OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateBusinessServiceProvider.OnlineStateParams(0))
        }
    }
}
