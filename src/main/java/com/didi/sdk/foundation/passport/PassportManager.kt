package com.didi.sdk.foundation.passport

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 把登录 SDK 的登录、登出广播转交给 App 的接收者。
 */
object PassportManager {

    const val ACTION_LOGIN_SUCCESS = "didi.intent.action.login_success"
    const val ACTION_LOGOUT_SUCCESS = "didi.intent.action.loginOut_success"

    @JvmStatic
    fun registerLoginReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, IntentFilter(ACTION_LOGIN_SUCCESS))
    }

    @JvmStatic
    fun registerLogoutReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, IntentFilter(ACTION_LOGOUT_SUCCESS))
    }
}
