/*
 * Sets, replaces and cancels alarms through the system AlarmManager on the elapsed-realtime clock,
 * so trigger times count from boot and are unaffected by wall-clock changes. Each method returns
 * silently when the context, the PendingIntent or the AlarmManager is null. Each setter cancels
 * what is already registered for the same PendingIntent before setting the new alarm. The wakeup
 * variants use ELAPSED_REALTIME_WAKEUP to wake a sleeping device, and the plain variants fire only
 * once it is awake again. A subclass may override the wakeup variants.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceUtil;

class AlarmSchedulerBase {

    public void setWakeupAlarm(Context context, long triggerAtTime, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }

        // The lookup can yield null, so the result is checked before use.
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        // Cancelling first leaves only the trigger set below for this PendingIntent.
        alarmManager.cancel(pendingIntent);
        // triggerAtTime is a delay from now, not an absolute time: 60000 fires one minute after
        // this call.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtTime, pendingIntent);
    }

    public void setAlarm(Context context, long triggerAtTime, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtTime, pendingIntent);
    }

    public void setRepeatingWakeupAlarm(Context context, long triggerAtTime, long intervalMillis, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        alarmManager.cancel(pendingIntent);
        // The first firing comes after triggerAtTime, and later ones come every intervalMillis:
        // 5000 and 60000 fire at 5 s, then each minute.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtTime,
                intervalMillis, pendingIntent);

    }

    public void setRepeatingAlarm(Context context, long triggerAtTime, long intervalMillis, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtTime,
                intervalMillis, pendingIntent);

    }

    public void cancelAlarm(Context context, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Cancelling an intent that has no alarm has no effect.
        alarmManager.cancel(pendingIntent);
    }


}
