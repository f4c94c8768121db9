package com.didi.sdk.tools.widgets

import android.app.Activity
import android.view.View
import com.didi.map.setting.sdk.MapSettingNavigationActivity
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.launcher.LauncherActivity
import com.peltelin.driver.other.privacy.PrivacyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    private fun layerTypeOf(cls: Class<out Activity>) =
        Robolectric.buildActivity(cls).setup().get().window.decorView.layerType

    @Test
    fun appStartWithTheGreyFlagOnGreysTheListedHomeOnly() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        AppTestState.rebind()
        GreyStyleFlagStorage(app).saveGreyFlag(true)
        PrivacyStore.instance.isAgreed = true
        app.onCreate()

        assertEquals(View.LAYER_TYPE_HARDWARE, layerTypeOf(LauncherActivity::class.java))
        assertEquals(View.LAYER_TYPE_NONE, layerTypeOf(MapSettingNavigationActivity::class.java))
    }
}
