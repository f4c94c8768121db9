package com.didi.sdk.business.core.carstatus.api

import android.os.Bundle
import com.didi.sdk.business.api.DialogServiceProvider

/** 应用所见的在线状态（出车/收车）模块。 */
interface OnlineStateBusinessServiceProvider {

    /** 切换在线状态时携带的参数。 */
    class OnlineStateParams(val eventType: Int) {
        companion object {
            @JvmStatic
            fun create(extraParams: DialogServiceProvider.DialogInfo.DialogButtonInfo.ExtraParams?) =
                OnlineStateParams(extraParams?.eventType ?: 0)
        }
    }

    /** 某一时刻的在线状态。 */
    class OnlineStateInfo(val online: Boolean) {
        companion object {
            /** 从 [info] 切换后的状态：在线变离线，离线变在线。 */
            @JvmStatic
            fun toState(info: OnlineStateInfo?): Int = if (info?.online == true) STATE_OFFLINE else STATE_ONLINE
        }
    }

    /** 车辆上线（出车）、下线（收车）或切换失败时回调。 */
    interface OnlineStateListener2 {
        fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?)

        fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?)

        fun onStartOffFail(triggeredBySetOnline: Boolean)

        fun onEndOffFail(triggeredBySetOnline: Boolean)
    }

    companion object {
        const val STATE_OFFLINE = 0
        const val STATE_ONLINE = 1

        /** 当前状态，[STATE_ONLINE] 或 [STATE_OFFLINE]，由已注册的模块给出。 */
        @JvmStatic
        fun getOnlineState(): Int = if (OnlineStateServiceHelper.getInstance().isOnline()) STATE_ONLINE else STATE_OFFLINE
    }

    fun isOnline(): Boolean

    fun switchOnlineState(params: OnlineStateParams)

    fun registerListener(listener: OnlineStateListener2)

    fun unregisterListener(listener: OnlineStateListener2)
}
