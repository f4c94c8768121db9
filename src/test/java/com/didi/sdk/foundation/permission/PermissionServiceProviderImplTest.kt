package com.didi.sdk.foundation.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Result
import com.didi.sdk.tools.utils.ktx.setupAppContext
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionServiceProviderImplTest {

    private val heard = mutableListOf<String>()
    private val listener = object : PermissionServiceProvider.Listener {
        override fun onResult(result: Result) { heard.add("now:${result.requestCode}:${result.granted}") }
        override fun onResultLater(result: Result) { heard.add("later:${result.requestCode}:${result.granted}") }
    }

    @Test
    fun listenersHearTheirRequestCodeAndTheTopScreenAsksTheSystem() {
        val app = RuntimeEnvironment.getApplication()
        setupAppContext(app)
        val service = ServiceLoader.load(PermissionServiceProvider::class.java).get()
        service.addListener(3, listener)
        service.notifyResult(3, Result(3, Manifest.permission.CAMERA))
        service.notifyResult(5, Result(5, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        service.notifyResultLater(3, Result(3, Manifest.permission.CAMERA).apply { granted = true })
        service.removeListener(3, listener)
        service.notifyResult(3, Result(3, Manifest.permission.CAMERA))
        assertEquals(listOf("now:3:false", "later:3:true"), heard)

        ActivityStackManager.getInstance().init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals(3, service.requestPermission(Result(3, Manifest.permission.CAMERA), listener))
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("now:3:true", heard.last())
    }
}
