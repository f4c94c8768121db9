package com.didi.sdk.foundation.push

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.tools.utils.ProcessUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import com.peltelin.driver.AppTestState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceSuppliersTest {

    @Before
    fun setUp() {
        AppTestState.rebind()
    }

    @Test
    fun theSuppliersHandThePushSdkTheAppsServices() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, ActivityServiceProvider().topActivity)
        assertSame(app, ContextProviderServiceProvider().context)
        assertEquals(AppInfo.getInstance().appVersion, AppInfoServiceProvider().appVersion)
        assertEquals(AppInfo.getInstance().appId, AppInfoServiceProvider().appId)
        assertEquals(ApiConfig.getInstance().apiV1DriverUrl, RequestEnvServiceProvider().apiV1DriverUrl)
        assertFalse(DriverInfoServiceProvider().isLogin)
        assertFalse(ConfigServiceProvider().isLegalAccepted)

        assertFalse(ToggleServiceProvider().isAllow("push_supplier_toggle"))
        ApolloSdk.setToggle("push_supplier_toggle", true, null)
        assertTrue(ToggleServiceProvider().isAllow("push_supplier_toggle"))
        ApolloSdk.removeToggle("push_supplier_toggle")

        PageJumpServiceProvider().jump(activity, "https://example.com/page")
        assertEquals("https://example.com/page", shadowOf(activity).nextStartedActivity.dataString)
        WebServiceProvider().openWebPage(activity, "https://example.com/web", "Help")
        val web: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("Help", web.getStringExtra("title"))
        assertEquals(ProcessUtil.AppState.isAppForeground(app), AppStateServiceProvider().isAppForeground)
        LocationService.getInstance().update(30.5, 114.25)
        assertEquals(114.25, LocationServiceProvider().lng, 0.0)
    }
}
