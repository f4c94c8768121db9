/*
 * Hands out notification channel IDs and creates each of the five channels with the system on its
 * first request on Android O (API 26) or later. Each public getter calls a private create method,
 * which caches the NotificationManager and then registers its channel once, guarded by its own
 * static flag. isChannelBlocked and notify use the same cached manager, so they only work after
 * some getter has run: before that, isChannelBlocked reports false and notify drops the
 * notification. Below API 26 the getters still return the ID but create nothing.
 */
package com.didi.support.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.peltelin.driver.util.SystemServiceUtil;

/**
 * 通知栏渠道辅助类
 */
public class NotificationChannelHelper {

    //新消息
    private static final String NEW_MESSAGE_CHANNEL_ID = "notification_channel_new_message";

    private static final String BUSINESS_CHANNEL_ID = "notification_channel_business";

    private static final String FOREGROUND_SERVICE_CHANNEL_ID = "notification_channel_foreground_service";

    private static final String UPGRADE_DOWNLOAD_CHANNEL_ID = "notification_channel_upgrade_download";

    private static final String OTHER_CHANNEL_ID = "notification_channel_other";


    /**
     * Per-process flags, one per channel, set only after createNotificationChannel returns, so
     * each channel is registered at most once per process; nothing resets them.
     */
    private static boolean newMessageChannelCreated;

    private static boolean businessChannelCreated;

    private static boolean foregroundServiceChannelCreated;

    private static boolean upgradeDownloadChannelCreated;

    private static boolean otherChannelCreated;


    /**
     * Assigned only in ensureNotificationManager, which the create methods call.
     */
    private static NotificationManager notificationManager;

    /**
     * Below API 26, or when no manager could be obtained, the ID is returned although no channel
     * was created.
     */
    public static String getNewMessageChannel(Context context) {
        createNewMessageChannel(context);
        return NEW_MESSAGE_CHANNEL_ID;
    }

    public static String getBusinessChannel(Context context) {
        createBusinessChannel(context);
        return BUSINESS_CHANNEL_ID;
    }

    public static String getForegroundServiceChannel(Context context) {
        createForegroundServiceChannel(context);
        return FOREGROUND_SERVICE_CHANNEL_ID;
    }

    public static String getUpgradeDownloadChannel(Context context) {
        createUpgradeDownloadChannel(context);
        return UPGRADE_DOWNLOAD_CHANNEL_ID;
    }

    public static String getOtherChannel(Context context){
        createOtherChannel(context);
        return OTHER_CHANNEL_ID;
    }

    /**
     * A lookup that returns null leaves the field null, so the next getter tries again, and its
     * create step is skipped this time.
     */
    private static void ensureNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) SystemServiceUtil.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
    }

    /**
     * A channel counts as blocked only when its importance is IMPORTANCE_NONE; an unknown channel
     * ID, API below 26 or an uncached manager all yield false.
     */
    public static boolean isChannelBlocked(String channelId) {
        boolean isBlocked = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel != null && notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    isBlocked = true;
                }
            }
        }

        return isBlocked;
    }

    /**
     * If no getter has run yet, the manager is null and the notification is dropped without error,
     * so request a channel ID first.
     */
    public static void notify(int id, Notification notification) {
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }

    private static void createNewMessageChannel(Context context) {
        ensureNotificationManager(context);
        // Creation is skipped below API 26, without a manager, or once the flag is set; default
        // importance lets this channel make sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !newMessageChannelCreated) {
            NotificationChannel newMessageChannel = new NotificationChannel(NEW_MESSAGE_CHANNEL_ID, context.getString(R.string.support_notification_new_message), NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(newMessageChannel);
            newMessageChannelCreated = true;
        }
    }

    private static void createBusinessChannel(Context context) {
        ensureNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !businessChannelCreated) {
            // The only high-importance channel here, so these notifications may appear as heads-up
            // alerts.
            NotificationChannel businessChannel = new NotificationChannel(BUSINESS_CHANNEL_ID, context.getString(R.string.support_notification_business), NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(businessChannel);
            businessChannelCreated = true;
        }
    }

    private static void createForegroundServiceChannel(Context context) {
        ensureNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !foregroundServiceChannelCreated) {
            // Low importance keeps the foreground-service notification silent.
            NotificationChannel foregroundServiceChannel = new NotificationChannel(FOREGROUND_SERVICE_CHANNEL_ID, context.getString(R.string.support_notification_foreground_service), NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(foregroundServiceChannel);
            foregroundServiceChannelCreated = true;
        }
    }

    private static void createUpgradeDownloadChannel(Context context) {
        ensureNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !upgradeDownloadChannelCreated) {
            NotificationChannel upgradeDownloadChannel = new NotificationChannel(UPGRADE_DOWNLOAD_CHANNEL_ID, context.getString(R.string.support_notification_upgrade_download), NotificationManager.IMPORTANCE_DEFAULT);
            // Default importance would normally allow sound and vibration, so lights, vibration
            // and sound are all switched off explicitly; a null sound URI makes the channel play
            // nothing.
            upgradeDownloadChannel.enableLights(false);
            upgradeDownloadChannel.enableVibration(false);
            upgradeDownloadChannel.setSound(null, null);

            notificationManager.createNotificationChannel(upgradeDownloadChannel);
            upgradeDownloadChannelCreated = true;
        }
    }

    private static void createOtherChannel(Context context) {
        ensureNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null
                && !otherChannelCreated) {
            // The local variable name matches the one in the foreground-service method, but this
            // builds the separate "other" channel, also at low importance.
            NotificationChannel foregroundServiceChannel = new NotificationChannel(OTHER_CHANNEL_ID,
                    context.getString(R.string.support_notification_other),
                    NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(foregroundServiceChannel);
            otherChannelCreated = true;
        }
    }
}
