// Stand-in for the DiDi IM SDK's notification helper: whether the app may post notifications.
package com.didi.beatles.im.access.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean isAppNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
