package com.didi.sdk.tools.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.didi.sdk.tools.utils.alarm.AlarmUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AlarmUtilsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val intent = PendingIntent.getBroadcast(app, 0, Intent("tick"), PendingIntent.FLAG_IMMUTABLE)

    @After
    fun forgetScheduler() = ReflectionHelpers.setStaticField(AlarmUtils::class.java, "instance", null)

    @Test
    fun wakeupAlarmsWakeTheDeviceAndCancelRemovesThem() {
        AlarmUtils.setWakeupAlarm(app, 5000L, intent)
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)
        AlarmUtils.setRepeatingAlarm(app, 5000L, 60000L, intent)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm()!!.type)
        assertEquals(60000L, alarms.peekNextScheduledAlarm()!!.interval)
        AlarmUtils.cancelAlarm(app, intent)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun listedMakersGetPlainAlarms() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        AlarmUtils.setRepeatingWakeupAlarm(app, 5000L, 60000L, intent)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm()!!.type)
    }
}
