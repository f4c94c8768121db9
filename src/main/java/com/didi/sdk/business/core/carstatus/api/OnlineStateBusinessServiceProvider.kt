package com.didi.sdk.business.core.carstatus.api

import android.os.Bundle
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

    /** The online state at one moment. */
    class OnlineStateInfo(val online: Boolean) {
        companion object {
            /** The state that a switch from [info] leads to: online goes offline, offline goes online. */
            @JvmStatic
            fun toState(info: OnlineStateInfo?): Int = if (info?.online == true) STATE_OFFLINE else STATE_ONLINE
        }
    }

    /** Told when the car goes online (start off) or offline (end off), or when a switch fails. */
    interface OnlineStateListener2 {
        fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?)

        fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?)

        fun onStartOffFail(triggeredBySetOnline: Boolean)

        fun onEndOffFail(triggeredBySetOnline: Boolean)
    }

    companion object {
        const val STATE_OFFLINE = 0
        const val STATE_ONLINE = 1

        /** The current state, [STATE_ONLINE] or [STATE_OFFLINE], as the registered module answers it. */
        @JvmStatic
        fun getOnlineState(): Int = if (OnlineStateServiceHelper.getInstance().isOnline()) STATE_ONLINE else STATE_OFFLINE
    }

    fun isOnline(): Boolean

    fun switchOnlineState(params: OnlineStateParams)

    fun registerListener(listener: OnlineStateListener2)

    fun unregisterListener(listener: OnlineStateListener2)
}
