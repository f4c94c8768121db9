package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.tools.utils.ktx.setupAppContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CalendarPermissionTest {

    private val got = mutableListOf<String>()
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) { got.add("granted:${permission.requestCode}") }
        override fun onDenied(permission: Permission) { got.add("denied:${permission.requestCode}") }
    }
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        setupAppContext(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun systemAnswers(result: Int) {
        val calendar = CalendarPermission.get()
        calendar.requestPermission(activity, calendar.getDefault(), callback)
        val host = activity.supportFragmentManager.fragments.single()
        @Suppress("DEPRECATION")
        host.onRequestPermissionsResult(7, arrayOf(Manifest.permission.WRITE_CALENDAR), intArrayOf(result))
    }

    private fun click(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedAtOnceOrAfterTheSystemAsks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        CalendarPermission.get().requestPermission(activity, CalendarPermission.get().getDefault(), callback)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        systemAnswers(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("granted:7", "granted:7"), got)
    }

    @Test
    fun deniedDialogReportsTheDenialOrOpensSettings() {
        systemAnswers(PackageManager.PERMISSION_DENIED)
        click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("denied:7"), got)

        systemAnswers(PackageManager.PERMISSION_DENIED)
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("denied:7"), got)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
