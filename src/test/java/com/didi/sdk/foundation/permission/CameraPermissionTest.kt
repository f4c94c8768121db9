package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.tools.utils.ktx.setupAppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest {

    @Test
    fun aRequestAfterADenialShowsWhyThenTheDeniedDialogAndGrantsNothing() {
        setupAppContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val got = mutableListOf<String>()
        val camera = CameraPermission.get()

        camera.requestPermission(activity, camera.onScanCode, object : RequestCallback {
            override fun onGranted(permission: Permission) { got.add("granted") }
            override fun onDenied(permission: Permission) { got.add("denied") }
        })
        val why = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(KFPermissionConstants.getCameraWindowTitle(), shadowOf(why).title)
        assertEquals(emptyList<String>(), got)

        @Suppress("DEPRECATION")
        activity.supportFragmentManager.fragments.single().onRequestPermissionsResult(
            3, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(why.isShowing)
        val denied = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(PermissionConfig.title, shadowOf(denied).title)
        denied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied"), got)
    }
}
