package com.didi.sdk.business.core.carstatus.api

/** The car's status: idle while it is not online taking orders. */
class CarStatusManager private constructor() {

    companion object {
        private val INSTANCE = CarStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val isIdle: Boolean
        get() = !OnlineStateServiceHelper.getInstance().isOnline()
}
