/*
 * Static facade that forwards each alarm call to one scheduler, created lazily on first use. The
 * scheduler is chosen from the device's manufacturer and model. Matching devices get
 * WakeupAlarmScheduler, which downgrades wakeup alarms to plain ones, and all other devices get
 * the base scheduler.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

public final class AlarmUtils {

    /**
     * Assigned once inside getInstance and never cleared, so the device choice holds for the life
     * of the process.
     */
    private static volatile AlarmSchedulerBase instance;

    public static void setWakeupAlarm(Context context, long triggerAtTime, PendingIntent pendingIntent) {
        getInstance().setWakeupAlarm(context, triggerAtTime, pendingIntent);
    }

    public static void setAlarm(Context context, long triggerAtTime, PendingIntent pendingIntent) {
        getInstance().setAlarm(context, triggerAtTime, pendingIntent);
    }

    public static void setRepeatingWakeupAlarm(Context context, long triggerAtTime, long intervalMillis, PendingIntent pendingIntent) {
        getInstance().setRepeatingWakeupAlarm(context, triggerAtTime, intervalMillis, pendingIntent);
    }

    public static void setRepeatingAlarm(Context context, long triggerAtTime, long intervalMillis, PendingIntent pendingIntent) {
        getInstance().setRepeatingAlarm(context, triggerAtTime, intervalMillis, pendingIntent);
    }

    public static void cancelAlarm(Context context, PendingIntent pendingIntent) {
        getInstance().cancelAlarm(context, pendingIntent);
    }

    /**
     * Synchronized so that concurrent first calls create only one scheduler.
     */
    private static synchronized AlarmSchedulerBase getInstance() {
        if (instance == null) {
            if (isXiaomiDevice()
                    || "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel())
                    || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                instance = new WakeupAlarmScheduler();
            } else {
                instance = new AlarmSchedulerBase();
            }
        }
        return instance;
    }

    /**
     * The manufacturer is compared ignoring case, but the model prefix only matches "MI" or "mi",
     * so a model starting "Mi" is not counted.
     */
    static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || DeviceInfoCollector.getModel().startsWith("MI")
                || DeviceInfoCollector.getModel().startsWith("mi");
    }

    private AlarmUtils() {
    }

}
