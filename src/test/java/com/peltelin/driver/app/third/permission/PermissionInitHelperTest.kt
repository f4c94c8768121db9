package com.peltelin.driver.app.third.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionInitHelperTest {

    @Test
    fun afterTheAppStartsEachPermissionResultIsReportedWithTheAppsType() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        (RuntimeEnvironment.getApplication() as DriverApplication).onCreate()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calendar = CalendarPermission.get()
        calendar.requestPermission(activity, calendar.getDefault(), object : RequestCallback {
            override fun onGranted(permission: Permission) {}
            override fun onDenied(permission: Permission) {}
        })
        @Suppress("DEPRECATION")
        activity.supportFragmentManager.fragments.single().onRequestPermissionsResult(
            7, arrayOf(Manifest.permission.WRITE_CALENDAR), intArrayOf(PackageManager.PERMISSION_GRANTED))

        val event = OmegaSDK.getEvents().last { it.id == "kf_permission_result" }
        assertEquals(2, event.attrs["app_type"])
        assertEquals(1, event.attrs["granted"])
    }
}
