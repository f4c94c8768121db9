/*
 * Builds ongoing notifications, which are not auto-cancelled, for the connecting, connected and
 * disconnected states of the push link. Each method asks the notification config provider for a
 * state-specific title and uses it as plain text when it passes the non-empty check. Otherwise it
 * uses a bundled string resource. The class is open, so a subclass can override the text for a
 * single state.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.tools.utils.StringUtils

open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun createForPushConnecting(): Notification? {
        val config = getNotificationConfigProvider()
        // The title is fetched once for this check and again on the next line, and the not-null
        // assertion there relies on the check having passed.
        return if (!StringUtils.isEmpty(config?.getPushConnectingTitle())) {
            NotificationHelper.buildTextNotification(config?.getPushConnectingTitle()!!, autoCancel = false)
        } else {
            // This fallback is also taken when no config provider is available, since the config
            // lookup is null-safe.
            NotificationHelper.buildResNotification(R.string.push_notification_connecting_content, autoCancel = false)
        }
    }

    override fun createForPushConnected(): Notification? {
        val config = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(config?.getPushConnectedTitle())) {
            NotificationHelper.buildTextNotification(config?.getPushConnectedTitle()!!, autoCancel = false)
        } else {
            NotificationHelper.buildResNotification(R.string.push_notification_connected_content, autoCancel = false)
        }
    }

    override fun createForPushDisconnected(): Notification? {
        val config = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(config?.getPushDisconnectedTitle())) {
            NotificationHelper.buildTextNotification(config?.getPushDisconnectedTitle()!!, autoCancel = false)
        } else {
            NotificationHelper.buildResNotification(R.string.push_notification_offline_content, autoCancel = false)
        }
    }

    /**
     * Walks the PushManager singleton to its config and then its callback, and returns null if
     * either is unset.
     */
    private fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? {
        return PushManager.getInstance().config?.callback?.getNotificationConfigProvider()
    }

}
