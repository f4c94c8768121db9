package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.tools.utils.StringUtils as TextUtil

open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun createForPushConnecting(): Notification? {
        val config = getNotificationConfigProvider()
        return if (!TextUtil.isEmpty(config?.pushConnectingTitle)) {
            NotificationHelper.buildTextNotification(config?.pushConnectingTitle!!, autoCancel = false)
        } else {
            NotificationHelper.buildResNotification(R.string.push_notification_connecting_content, autoCancel = false)
        }
    }

    override fun createForPushConnected(): Notification? {
        val config = getNotificationConfigProvider()
        return if (!TextUtil.isEmpty(config?.pushConnectedTitle)) {
            NotificationHelper.buildTextNotification(config?.pushConnectedTitle!!, autoCancel = false)
        } else {
            NotificationHelper.buildResNotification(R.string.push_notification_connected_content, autoCancel = false)
        }
    }

    override fun createForPushDisconnected(): Notification? {
        val config = getNotificationConfigProvider()
        return if (!TextUtil.isEmpty(config?.pushDisconnectedTitle)) {
            NotificationHelper.buildTextNotification(config?.pushDisconnectedTitle!!, autoCancel = false)
        } else {
            NotificationHelper.buildResNotification(R.string.push_notification_offline_content, autoCancel = false)
        }
    }

    private fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? {
        return PushManager.getInstance().config?.callback?.notificationConfigProvider
    }

}
