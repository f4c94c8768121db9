package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.DialogServiceProvider

/** The online-state (start off / end off) module as the app sees it. */
interface OnlineStateBusinessServiceProvider {

    /** What a switch of the online state is asked with. */
    class OnlineStateParams(val eventType: Int) {
        companion object {
            @JvmStatic
            fun create(extraParams: DialogServiceProvider.DialogInfo.DialogButtonInfo.ExtraParams?) =
                OnlineStateParams(extraParams?.eventType ?: 0)
        }
    }

    fun isOnline(): Boolean

    fun switchOnlineState(params: OnlineStateParams)
}
