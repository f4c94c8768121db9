package com.didi.sdk.foundation.permission

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.HomeMsgCardProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.foundation.net.awaitAnswer
import com.didi.sdk.foundation.permission.model.LocationPermission
import com.didi.sdk.tools.utils.ktx.setupAppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    private val got = mutableListOf<String>()
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) { got.add("granted:${permission.requestCode}") }
        override fun onDenied(permission: Permission) { got.add("denied:${permission.requestCode}") }
    }
    private val cards get() = HomeMsgCardProvider.getInstance().cards.filter { it.type == 201 }

    @Test
    fun deniedShowsAHomeCardTheSwitchStateDecidesAfterAGrant() {
        val app = RuntimeEnvironment.getApplication()
        setupAppContext(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val location = LocationPermission.get()

        location.requestPermission(activity, location.onHomePageShow, callback)
        @Suppress("DEPRECATION")
        activity.supportFragmentManager.fragments.single().onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请将位置权限设为始终允许", cards.single().title)
        assertEquals("peltelindriver://system/permis_settings", cards.single().jumpRule)
        assertEquals(listOf("denied:0"), got)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        location.requestPermission(activity, location.onStartOff, callback)
        val dialog = awaitAnswer { activity.supportFragmentManager.findFragmentByTag("permission_dialog") as AbsDialogFragment? }
        assertEquals("定位服务未开启", dialog.getTitle()!!.text.toString())

        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        location.requestPermission(activity, location.onHomePageShow, callback)
        awaitAnswer { got.takeIf { "granted:0" in it } }
        assertTrue(cards.isEmpty())

        // the tips cards bind their layouts
        com.didi.sdk.foundation.permission.tips.PermissionTipsCardBinding.inflate(activity.layoutInflater)
        com.didi.sdk.foundation.permission.tips.KfPermissionTipsCardBinding.inflate(activity.layoutInflater)
    }
}
