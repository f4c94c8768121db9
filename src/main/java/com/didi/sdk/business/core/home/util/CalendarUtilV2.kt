/*
 * Writes a one-off event with a single alert reminder into the Android system calendar, under a
 * local calendar this object creates on first use. addCalendarEvent checks its input, binds the
 * SharedPreferences store through init, and hands off to checkData. checkData gets the calendar id
 * from checkAndAddCalendarAccount, inserts the event row and then the reminder row. The calendar
 * id is shared state kept in SharedPreferences, so later calls reuse it instead of inserting
 * another calendar. Each outcome is reported to OmegaTracker under one event name with a numeric
 * result code, and the public call returns true only when the event row was created.
 */
package com.didi.sdk.business.core.home.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.OmegaTracker
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

object CalendarUtilV2 {
    private const val PREFERENCE_NAME = "hh_calendar_v2"
    /**
     * Preference key that holds the calendar id; -1 is read back when nothing has been stored.
     */
    private const val DIDI_CALENDAR_ACCOUNT_ID = "hh_calendar_account_id_v2"
    private const val CALENDARS_NAME = "hh_task_v2"
    /**
     * 自建账户,账户名
     */
    private const val CALENDARS_ACCOUNT_NAME = "运营活动2"
    private const val CALENDARS_ACCOUNT_TYPE = "hh_task_list_v2"
    private const val CALENDAR_DISPLAY_NAME = "运营活动2"
    private val calendarUri: Uri = CalendarContract.Calendars.CONTENT_URI
    private val eventUri: Uri = CalendarContract.Events.CONTENT_URI
    private val reminderUri: Uri = CalendarContract.Reminders.CONTENT_URI

    /**
     * Set only by init; any getCalendarId or setCalendarId call before init throws, because the
     * lateinit property is still unassigned.
     */
    private lateinit var sPrefs: SharedPreferences

    fun init(context: Context) {
        sPrefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 获取AccountID
     * @return 获取到的AccountID
     */
    private fun getCalendarId(): Long {
        return sPrefs.getLong(DIDI_CALENDAR_ACCOUNT_ID, -1)
    }

    /**
     * 设置AccountID
     * @param accountId 设置的ID号
     */
    private fun setCalendarId(accountId: Long) {
        sPrefs.edit().putLong(DIDI_CALENDAR_ACCOUNT_ID, accountId).apply()
    }

    /**
     * 检查是否存在运营活动2日历账号，如果不存在则立即添加
     * @param context 上下文数据
     * @return 运营活动2账号对应的ID
     */
    private fun checkAndAddCalendarAccount(context: Context): Long {
        // A stored id of 0 or more is returned as is, without querying the provider, so only a
        // missing id leads to inserting a calendar.
        var id: Long = getCalendarId()
        if (id < 0) {  //不存在ID记录，则现在添加到日历
            id = addCalendarAccount(context)
            // Collapses any negative result to -1, so callers can test for failure with id < 0.
            if (id < 0) id = -1
        }
        return id
    }

    /**
     * 检查运营活动2日历账号是否已存在，如果已存在，返回账号id，否则返回-1
     *
     * @param context 上下文环境
     */
    private fun checkCalendarAccount(context: Context): Long {
        // A null cursor from the query is treated like no match and yields -1.
        val cursor: Cursor =
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                ?: return -1
        cursor.use {
            val count = cursor.count
            if (count > 0) { //存在现有账户，查找类型匹配的账户
                for (i in 0 until count) {
                    // Moves the cursor before each read; the loop stops at the first row whose
                    // account type equals CALENDARS_ACCOUNT_TYPE, stores its id and returns it.
                    if (i == 0) cursor.moveToFirst() else cursor.moveToNext()
                    val type: String = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE))
                    if (CALENDARS_ACCOUNT_TYPE == type) {
                        val id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                        //保存这个ID
                        setCalendarId(id)
                        return id
                    }
                }
            }
        }
        return -1
    }

    /**
     * 添加一个“运营活动2“ 的日历账户
     * @param context 上下文数据
     * @return 新账户的ID，失败返回-1
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLACK)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "运营活动2")
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        // ContentValues keeps only the last value put for a key, so the row is inserted with these
        // account name and type values instead of the ones put above.
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "运营活动2")
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)

        var calendarUri: Uri = calendarUri
        // Appending CALLER_IS_SYNCADAPTER=true with an account name and type makes the provider
        // treat the insert as coming from a sync adapter, which the Calendars table requires for
        // inserting rows.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "运营活动2")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            .build()
        val newUri = context.contentResolver.insert(calendarUri, value)
        return if (newUri == null) -1 else {
            // The new row id is the last path segment of the returned uri; it is saved so the next
            // checkAndAddCalendarAccount call reuses this calendar.
            val id = ContentUris.parseId(newUri)
            setCalendarId(id)
            id
        }
    }

    /**
     * {
     * result 状态结果
     * 0  添加成功
     * 3  输入参数不合法（context为空、标题为空或时间非法）
     * 4  自建日历账户添加失败
     * 5  主要eventUri插入添加失败
     * 7  提醒添加失败
     * 99 其它异常
     * }
     *
     * @param context           上下文环境
     * @param title             日历任务标题
     * @param description       描述内容
     * @param startTime         开始时间 毫秒级别
     * @param endTime           结束时间 毫秒级别
     * @param previousMinutes   在事件开始多少分钟前去提醒，0表示同时提醒
     */
    fun addCalendarEvent(
        context: Context?,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        previousMinutes: Int
    ): Boolean {
        try {
            if (context == null) {
                OmegaTracker.getInstance().track(
                    "hh_add_calendar_event_result_v2_bt", mapOf(
                        "result" to 3
                    )
                )
                return false
            }
            // Example: startTime 2000 and endTime 1000 fails endTime < startTime and reports
            // result 3; equal start and end times pass, so a zero-length event is allowed.
            if (title.contentIllegal() || startTime <= 0 || endTime <= 0 || endTime < startTime) {
                OmegaTracker.getInstance().track(
                    "hh_add_calendar_event_result_v2_bt", mapOf(
                        "result" to 3
                    )
                )
                return false
            }
            // Binds sPrefs before checkData reads the stored calendar id; calling it on every add
            // only fetches the same preference file again.
            init(context)
            return checkData(
                context,
                title,
                description,
                startTime,
                endTime,
                previousMinutes
            )
        } catch (e: Exception) {
            // Any exception thrown while adding is reported as result 99 with its message, and the
            // method then returns false.
            OmegaTracker.getInstance().track(
                "hh_add_calendar_event_result_v2_bt", mapOf(
                    "result" to 99,
                    "description" to e.localizedMessage
                )
            )
        }
        return false
    }

    /**
     * 将事件写入系统日历并设置提醒
     */
    private fun checkData(
        context: Context,
        title: String,
        description: String,
        beginTimeInMillis: Long,
        endTimeInMillis: Long,
        remindAdvance: Int,
    ): Boolean {
        // Returns the cached or newly inserted calendar id, or -1 when inserting the calendar
        // failed.
        val accountId = checkAndAddCalendarAccount(context)
        // Holds the outcome code; the return value is derived from it at the end rather than from
        // a local flag.
        val jsonObject = JSONObject()
        if (accountId < 0) { //自建日历账户添加失败
            jsonObject.put("code", 4)
            OmegaTracker.getInstance().track(
                "hh_add_calendar_event_result_v2_bt", mapOf(
                    "result" to 4
                )
            )
            return false
        }
        // Round-tripping through Calendar gives back the same millisecond values that were passed
        // in, so DTSTART and DTEND equal the caller's times.
        val mCalendar = Calendar.getInstance() // java.util.Calendar
        mCalendar.timeInMillis = beginTimeInMillis
        val startTime = mCalendar.time.time

        mCalendar.timeInMillis = endTimeInMillis
        val endTime = mCalendar.time.time
        val newEvent = ContentValues() //创建一个EVENT
        newEvent.put(CalendarContract.Events.TITLE, title)
        newEvent.put(CalendarContract.Events.DESCRIPTION, description)
        newEvent.put(CalendarContract.Events.CALENDAR_ID, accountId) //EVENT的日历ID： 自建账户，在账户注册成功后返回ID
        // Status 1 is CalendarContract.Events.STATUS_CONFIRMED.
        newEvent.put(CalendarContract.Events.STATUS, 1)
        newEvent.put(CalendarContract.Events.HAS_EXTENDED_PROPERTIES, true)
        newEvent.put(CalendarContract.Events.DTSTART, startTime) //EVENT日历的开始时间
        newEvent.put(CalendarContract.Events.DTEND, endTime) //EVENT日历的结束时间
        newEvent.put(
            CalendarContract.Events.EVENT_TIMEZONE,
            TimeZone.getDefault().displayName
        ) //EVENT的时区

        // The event is inserted through the plain Events uri, without sync adapter parameters,
        // into the calendar chosen by CALENDAR_ID.
        val newEventUri = context.contentResolver?.insert(eventUri, newEvent)
        // Success needs a non-null uri whose parsed id is positive; otherwise the else branch logs
        // and tracks result 5.
        if (newEventUri != null && ContentUris.parseId(newEventUri) > 0) { //日历事件创建成功
            jsonObject.put("code", 0)
            OmegaTracker.getInstance().track(
                "hh_add_calendar_event_result_v2_bt", mapOf(
                    "result" to 0
                )
            )
            //保存提醒设置
            val values = ContentValues()
            // 事件提醒的设定
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEventUri))
            // 提前多少分钟提醒，0表示同一时间提醒
            values.put(CalendarContract.Reminders.MINUTES, remindAdvance)
            // METHOD_ALERT asks for an on-device alert; with remindAdvance 15 the alert is due 15
            // minutes before DTSTART, and with 0 at the start time.
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            val newReminderUri: Uri? = context.contentResolver?.insert(reminderUri, values)
            // A failed reminder insert is only logged and tracked as result 7; the code already
            // holds 0, so the method still returns true and the event stays in the calendar.
            if (newReminderUri == null) {
                ApiLogger.getInstance().debug(" CalendarUtils  addCalendarEvent fail")
                OmegaTracker.getInstance().track(
                    "hh_add_calendar_event_result_v2_bt", mapOf(
                        "result" to 7
                    )
                )
            }
        } else { //添加失败
            ApiLogger.getInstance().debug(" CalendarUtils  addCalendarEvent fail")
            if (newEventUri != null) ApiLogger.getInstance().debug(" CalendarUtils newEvent id is " + ContentUris.parseId(newEventUri))
            jsonObject.put("code", 5)
            OmegaTracker.getInstance().track(
                "hh_add_calendar_event_result_v2_bt", mapOf(
                    "result" to 5
                )
            )
        }
        // True only for code 0, that is when the event row was inserted, whatever happened to the
        // reminder.
        return jsonObject.getInt("code") == 0
    }
}
