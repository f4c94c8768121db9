package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 常驻通知栏的构建与取消
 */
object NotificationHelper {

    private const val CHANNEL_ID = "kf_driver_default"

    @JvmStatic
    @JvmOverloads
    fun buildTextNotification(text: String, autoCancel: Boolean = true): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(appContext, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(appContext)
        }
        return builder.setContentTitle(appContext.applicationInfo.loadLabel(appContext.packageManager))
            .setContentText(text)
            .setSmallIcon(appContext.applicationInfo.icon)
            .setAutoCancel(autoCancel)
            .build()
    }

    @JvmStatic
    @JvmOverloads
    fun buildResNotification(@StringRes res: Int, autoCancel: Boolean = true): Notification {
        return buildTextNotification(appContext.getString(res), autoCancel)
    }

    @JvmStatic
    fun cancelNotification(id: Int) {
        manager().cancel(id)
    }

    private fun manager(): NotificationManager {
        return appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
