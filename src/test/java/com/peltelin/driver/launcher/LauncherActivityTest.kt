package com.peltelin.driver.launcher

import android.view.View
import android.webkit.WebView
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.unifylogin.api.LoginFacade
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.app.UrlConfig
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage
import com.peltelin.driver.other.privacy.PrivacyStore
import com.peltelin.driver.AppTestState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApplication

    @Before
    fun rebind() = AppTestState.rebind()

    @After
    fun logout() {
        if (com.didi.unifylogin.api.LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    private fun nextStartedAction() = shadowOf(app).nextStartedActivity?.action

    @Test
    fun firstStartShowsPrivacyPageAndAgreeingLeadsToLogin() {
        DialogServiceHolder.getInstance().config = null
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.launcher_privacy).visibility)
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG, PrivacyProtocolManager.getLauncherSetupPage())
        assertEquals(UrlConfig.privacyPolicyUrl(), shadowOf(activity.findViewById<WebView>(R.id.launcher_privacy_web)).lastLoadedUrl)

        activity.findViewById<View>(R.id.launcher_agree).performClick()

        assertTrue(PrivacyStore.instance.isAgreed)
        // agreeing runs the whole agreed start-up in this session, the dialog service's config among it
        assertNotNull(DialogServiceHolder.getInstance().config)
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN, PrivacyProtocolManager.getLauncherSetupPage())
        assertEquals(LoginFacade.ACTION_LOGIN_PAGE, nextStartedAction())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeingShowsBrowsePageWhoseLoginOpensTheLoginPage() {
        val activity = launch()
        activity.findViewById<View>(R.id.launcher_disagree).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.launcher_browse).visibility)
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_BROWSE, PrivacyProtocolManager.getLauncherSetupPage())

        activity.findViewById<View>(R.id.launcher_browse_login).performClick()
        assertEquals(LoginFacade.ACTION_LOGIN_PAGE, nextStartedAction())
    }

    @Test
    fun laterStartsFollowTheStoredState() {
        PrivacyStore.instance.isAgreed = true
        PrivacyProtocolManager.observeLoginState()
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_LOGIN, PrivacyProtocolManager.getLauncherSetupPage())
        assertTrue(launch().isFinishing)
        assertEquals(LoginFacade.ACTION_LOGIN_PAGE, nextStartedAction())

        LoginFacade.login(app, "1001", "token")
        assertEquals(LocalStorage.LAUNCHER_SETUP_PAGE_HOME, PrivacyProtocolManager.getLauncherSetupPage())
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val home = launch()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.launcher_home).visibility)
    }
}
