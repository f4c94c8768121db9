package com.didi.support.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationChannelHelperTest {

    @Test
    fun channelsAreCreatedOnFirstUseAndNotificationsPosted() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val id = NotificationChannelHelper.getNewMessageChannel(app)
        val upgrade = NotificationChannelHelper.getUpgradeDownloadChannel(app)

        val channel = manager.getNotificationChannel(id)
        assertEquals("New messages", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        assertFalse(manager.getNotificationChannel(upgrade).shouldVibrate())
        assertFalse(NotificationChannelHelper.isChannelBlocked(id))
        manager.createNotificationChannel(NotificationChannel("muted", "Muted", NotificationManager.IMPORTANCE_NONE))
        assertTrue(NotificationChannelHelper.isChannelBlocked("muted"))

        NotificationChannelHelper.notify(5, Notification.Builder(app, id).setContentTitle("order").build())
        assertEquals("order", shadowOf(manager).getNotification(5).extras.getString(Notification.EXTRA_TITLE))
    }
}
