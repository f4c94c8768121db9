/*
 * Keeps the push connection service in the foreground with a notification that matches the link
 * state, and broadcasts an online or offline action. show maps a state code to one of three
 * handlers. Each handler first checks the code against DidiPush.isConnected(), so a stale code is
 * redirected; for example, -1 while connected shows the connected notification. All handlers post
 * under one shared notification id, so each call replaces the previous foreground notification.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Service
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.ErrorReporter
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.foundation.push.didi.DidiPush
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.foundation.tools.sendAction
import com.didichuxing.foundation.spi.ServiceLocator

class PushConnStateNotification {

    // Falls back to the built-in provider when no implementation is registered
    private val _provider: PushNotificationProvider by lazy {
        // The provider is resolved on first use and kept for the life of this instance, so a
        // provider registered later is not picked up.
        ServiceLocator.getService(PushNotificationProvider::class.java).get() ?: DefaultPushNotificationProvider()
    }

    /**
     * The codes are -1 for disconnected and 1 for connected. Both 0 and any unknown value fall to
     * the connecting handler.
     */
    fun show(state: Int, pushConnService: Service) {
        when (state) {
            -1 -> showDisconnectedNotification(pushConnService)
            1 -> showConnectedNotification(pushConnService)
            0 -> showConnectingNotification(pushConnService)
            else -> showConnectingNotification(pushConnService)
        }
    }

    @Suppress("DEPRECATION")
    private fun showConnectedNotification(service: Service) {

        // The connecting handler redirects back here only when connected, so the mutual
        // redirection settles unless the link state changes between the two checks.
        if (!DidiPush.isConnected()) {
            showConnectingNotification(service)
            return
        }

        // If the provider returns null, the foreground update is skipped, but the broadcast below
        // is still sent.
        _provider.createForPushConnected()?.apply {
            try {
                // With the toggle off, the current foreground notification is removed (true)
                // before startForeground posts the new one. With it on, startForeground alone
                // replaces it under the same id.
                if (!allowPushNotificationProcessPerf()) {
                    PushLogger.info(TAG, "showConnectedNotification: stopForeground")
                    service.stopForeground(true)
                }

                PushLogger.info(TAG, "showConnectedNotification: startForeground")
                service.startForeground(notificationId, this)

            } catch (e: Exception) {
                ErrorReporter.getInstance()
                        .report("PushConnStateNotification", e)
                PushLogger.error(TAG, "Failed to showConnectedNotification." + e.localizedMessage)
            }
        }

        sendPushConnectedBroadcast()
    }

    @Suppress("DEPRECATION")
    private fun showDisconnectedNotification(service: Service) {
        // A live connection takes precedence over a disconnected request.
        if (DidiPush.isConnected()) {
            showConnectedNotification(service)
            return
        }

        _provider.createForPushDisconnected()?.apply {
            try {
                if (!allowPushNotificationProcessPerf()) {
                    PushLogger.info(TAG, "showDisconnectedNotification: stopForeground")
                    service.stopForeground(true)
                }

                PushLogger.info(TAG, "showDisconnectedNotification: startForeground")
                service.startForeground(notificationId, this)
            } catch (e: Exception) {
                ErrorReporter.getInstance()
                        .report("PushConnStateNotification", e)
                PushLogger.error(TAG, "Failed to showDisconnectedNotification." + e.localizedMessage)
            }
        }

        sendPushDisconnectedBroadcast()
    }

    @Suppress("DEPRECATION")
    private fun showConnectingNotification(service: Service) {
        if (DidiPush.isConnected()) {
            showConnectedNotification(service)
            return
        }

        _provider.createForPushConnecting()?.apply {
            try {
                if (!allowPushNotificationProcessPerf()) {
                    PushLogger.info(TAG, "showConnectingNotification: stopForeground")
                    service.stopForeground(true)
                }

                PushLogger.info(TAG, "showConnectingNotification: startForeground")
                service.startForeground(notificationId, this)
            } catch (e: Exception){
                ErrorReporter.getInstance()
                        .report("PushConnStateNotification", e)
                PushLogger.error(TAG, "Failed to showConnectingNotification." + e.localizedMessage)
            }
        }

        // Listeners treat connecting as offline, so the offline action is broadcast here too.
        sendPushDisconnectedBroadcast()
    }

    /**
     * Reads the remote toggle with false as its default value.
     */
    private fun allowPushNotificationProcessPerf(): Boolean {
        return ApolloConfigService.getInstance()
                .getToggle("hhdriver_push_notification_process_perf", false)
                .allow()
    }

    private fun sendPushConnectedBroadcast() {
        sendAction("action_link_state_online")
    }

    private fun sendPushDisconnectedBroadcast() {
        sendAction("action_link_state_offline")
    }

    companion object {
        private const val TAG = "PushNotification -> "

        @JvmStatic
        val notificationId = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelAll() {
            NotificationHelper.cancelNotification(notificationId)
        }
    }

}
