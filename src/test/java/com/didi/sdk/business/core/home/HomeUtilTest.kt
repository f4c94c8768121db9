package com.didi.sdk.business.core.home

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarUtilV2
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.home.util.SourceTxtHelper
import com.didi.sdk.business.core.home.util.toCalendarEvent
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class HomeUtilTest {

    /** The system calendar: keeps what is inserted, under a new id. */
    open class CalendarProvider : ContentProvider() {
        val inserts = mutableListOf<Pair<Uri, ContentValues>>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserts += uri to values!!
            return ContentUris.withAppendedId(uri, inserts.size.toLong())
        }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun lastCalendarResult() =
        OmegaSDK.getEvents().last { it.id == "hh_add_calendar_event_result_v2_bt" }.attrs["result"]

    @Test
    fun calendarReminderIsWrittenWithItsAlert() {
        val event = CalendarNoticeInfo("Peak", "Orders boom", 1_000_000L, 3600L, 1_000_000L - 600L).toCalendarEvent()!!
        assertEquals(1_003_600_000L, event.endTime)
        assertEquals(10, event.remindTime)
        assertNull(CalendarNoticeInfo("Peak", "", 1L, 1L, 1L).toCalendarEvent())

        val context = RuntimeEnvironment.getApplication()
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        CalendarUtilV2.addCalendarEvent(context, event.title, event.description, event.startTime, event.endTime, event.remindTime)
        assertEquals(0, lastCalendarResult())
        val (eventUri, eventValues) = calendar.inserts[1]
        assertEquals(CalendarContract.Events.CONTENT_URI, eventUri)
        assertEquals("Peak", eventValues.getAsString(CalendarContract.Events.TITLE))
        assertEquals(1L, eventValues.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals(10, calendar.inserts[2].second.getAsInteger(CalendarContract.Reminders.MINUTES))

        CalendarUtilV2.addCalendarEvent(context, "null", "x", 2L, 1L, 0)
        assertEquals(3, lastCalendarResult())
    }

    @Test
    fun popupSourceTextFollowsItsToggle() {
        ApolloSdk.setToggle("hhdriver_pop_source_config", true, mapOf("use_service" to 1, "zx_act_main_part" to "{AppName} offer"))
        assertEquals("server", SourceTxtHelper.getSourceTxt("server"))
        assertEquals("${AppInfo.getInstance().appName} offer", SourceTxtHelper.getSourceTxt(""))
        ApolloSdk.setToggle("hhdriver_pop_source_config", false, null)
        assertEquals("", SourceTxtHelper.getSourceTxt("server"))
    }

    @Test
    fun containerListenersGetTheTitleBarHeight() {
        val heights = mutableListOf<Int>()
        val listener = object : IHomeContainerListener {
            override fun onTitleBarHeightChanged(titleBarHeight: Int) { heights += titleBarHeight }
        }
        HomeContainerManager.onTitleBarHeightChanged(88)
        HomeContainerManager.registerHomeContainerListener(listener)
        HomeContainerManager.onTitleBarHeightChanged(96)
        HomeContainerManager.unregisterHomeContainerListener(listener)
        HomeContainerManager.onTitleBarHeightChanged(100)
        assertEquals(listOf(88, 96), heights)
    }
}
