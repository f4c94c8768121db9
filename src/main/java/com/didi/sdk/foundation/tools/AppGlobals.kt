package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * The application context, for code that has none at hand, and the app's local broadcasts.
 */
object AppGlobals {

    @JvmStatic
    val context: Context
        get() = appContext

    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        LocalBroadcastManagerGetter().sendBroadcast(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun sendBroadcast(action: String, extras: ((Intent) -> Intent)? = null) {
        val intent = Intent(action)
        sendBroadcast(extras?.invoke(intent) ?: intent)
    }

    /** Sends the broadcast from the main thread. */
    @JvmStatic
    fun postAction(action: String, extras: ((Intent) -> Intent)? = null) {
        Schedulers.executeOnMainThread { sendBroadcast(action, extras) }
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        registerReceiver(receiver, actions.asList())
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, actions: List<String>) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        LocalBroadcastManagerGetter().registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManagerGetter().unregisterReceiver(receiver)
    }
}
