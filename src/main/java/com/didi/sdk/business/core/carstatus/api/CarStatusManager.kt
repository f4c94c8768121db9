package com.didi.sdk.business.core.carstatus.api

/** 车辆状态：未上线听单时为空闲。 */
class CarStatusManager private constructor() {

    companion object {
        private val INSTANCE = CarStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val isIdle: Boolean
        get() = !OnlineStateServiceHelper.getInstance().isOnline()
}
