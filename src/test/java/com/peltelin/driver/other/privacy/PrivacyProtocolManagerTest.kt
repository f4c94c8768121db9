package com.peltelin.driver.other.privacy

import android.os.Looper
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.ProtocolItem
import com.didi.sdk.business.api.ReportEvent
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.TrackManager
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.didichuxing.omega.sdk.analysis.OMGUserStateSetting.OMGUserState
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.app.UrlConfig
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage
import com.peltelin.driver.AppTestState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyProtocolManagerTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApplication

    @Before
    fun rebind() = AppTestState.rebind()

    @After
    fun logout() {
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    @Test
    fun agreedStartRunsThePreLoginInitChain() {
        PrivacyStore.instance.isAgreed = true
        PrivacyStore.instance.isPermitted = true
        app.onCreate()

        assertEquals("https://catchdata.example/", ApiLogger.getInstance().config.url)
        assertEquals("https://omega.driverapp.example", TrackManager.getInstance().config.omegaHost)
        assertEquals("com.peltelin.driver.fictitious", TrackManager.getInstance().config.paramProvider.virtualPackageName)
        assertEquals(2, TrackManager.getInstance().params["source_type"])
        assertEquals(OMGUserState.OMGUserStatePartialAuthorized, OmegaSDK.getUserState())
        val apollo = ApolloConfigService.getInstance().config
        assertEquals("gulf_driver", apollo.namespace)
        assertEquals("https://as.config.example/", apollo.baseUrl)
        assertEquals("com.peltelin.driver", ApolloConfigService.getInstance().params["package_name"])
        assertEquals(2, ToastHelper.getInstance().config.toastStyle)
        assertTrue(ReportEvent.getInstance().isEnabled)
        val protocols = LoginFacade.getProtocols().map { (it as ProtocolItem.Entry).url }
        assertEquals(listOf(UrlConfig.customerServiceUrl(), UrlConfig.privacyPolicyUrl()), protocols)
    }

    @Test
    fun loginAndLogoutBroadcastsSwitchTheLauncherPage() {
        PrivacyStore.instance.isAgreed = true
        app.onCreate()
        LoginFacade.login(app, "1001", "token")
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_HOME, PrivacyProtocolManager.getLauncherSetupPage())
        assertEquals("com.peltelin.driver.launcher.LauncherActivity", shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("1001", ApolloConfigService.getInstance().params["pid"])

        LoginFacade.logout(app)
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN, PrivacyProtocolManager.getLauncherSetupPage())
        assertEquals(LoginFacade.ACTION_LOGIN_PAGE, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun firstLoginWithoutAgreementAgreesAndSchedulesTheRestart() {
        assertFalse(PrivacyStore.instance.isAgreed)
        LoginFacade.login(app, "1001", "token")
        assertTrue(PrivacyStore.instance.isAgreed)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // the restart (clear data, exit) waits 500 ms on the main thread: it is pending, and the test ends before it runs
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
    }
}
