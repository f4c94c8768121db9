package com.didi.sdk.foundation.passport

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * The login SDK's login and logout broadcasts, handed to the app's receivers.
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
