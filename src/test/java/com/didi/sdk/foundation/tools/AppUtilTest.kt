package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.ActivityStackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun runAs(importance: Int) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            this.importance = importance
        }))
    }

    private fun logged() = ShadowLog.getLogs().map { it.msg }

    @Test
    fun aBackgroundAppIsBroughtToTheFrontWithItsTopScreen() {
        ActivityStackManager.getInstance().init(app)
        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        AppUtil.bringAppForegroundIfNot()
        assertEquals(emptyList<String>(), logged().filter { it.contains("bringActivityToFront") })

        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        AppUtil.bringAppForegroundIfNot()
        assertTrue(logged().contains("bringActivityToFront fail"))

        ShadowLog.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        AppUtil.bringAppForegroundIfNot()
        assertEquals(activity, ApplicationDelegate.getTopActivity())
        assertEquals(emptyList<String>(), logged().filter { it.contains("bringActivityToFront") })
    }
}
