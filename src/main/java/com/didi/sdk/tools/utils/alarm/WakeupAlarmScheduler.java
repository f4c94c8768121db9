/*
 * Turns each wakeup request into the matching non-wakeup elapsed-realtime alarm by calling the
 * base class's plain setters. On the devices AlarmUtils picks it for, these alarms therefore never
 * wake a sleeping device, and cancelling still works through the inherited method.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Schedules wakeup alarms as plain elapsed-realtime alarms on devices
 * that need it.
 */
final class WakeupAlarmScheduler extends AlarmSchedulerBase {

    @Override
    public void setWakeupAlarm(Context context, long triggerAtTime, PendingIntent pendingIntent) {
        super.setAlarm(context, triggerAtTime, pendingIntent);
    }

    @Override
    public void setRepeatingWakeupAlarm(Context context, long triggerAtTime, long intervalMillis, PendingIntent pendingIntent) {
        super.setRepeatingAlarm(context, triggerAtTime, intervalMillis, pendingIntent);
    }
}
