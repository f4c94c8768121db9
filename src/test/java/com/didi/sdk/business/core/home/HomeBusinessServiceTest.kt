package com.didi.sdk.business.core.home

import com.didi.sdk.business.core.home.api.HomeBusinessServiceHelper
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.unifylogin.api.LoginFacade
import com.didi.sdk.business.api.push.PushManagerTest
import com.peltelin.driver.AppPush
import com.peltelin.driver.AppTestState
import com.peltelin.driver.R as AppR
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.launcher.LauncherActivity
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.privacy.PrivacyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeBusinessServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApplication

    @Before
    fun rebind() = AppTestState.rebind()

    @After
    fun logout() {
        if (com.didi.unifylogin.api.LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    @Test
    fun homePageIsTheRegisteredProvidersFragment() {
        PrivacyStore.instance.isAgreed = true
        PrivacyProtocolManager.observeLoginState()
        LoginFacade.login(app, "1001", "token")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val home = launcher.supportFragmentManager.findFragmentById(AppR.id.launcher_home) as HHHomeFragment

        val provider: HomeBusinessServiceProvider = HomeBusinessServiceHelper.getInstance().provider!!
        HomeBusinessServiceHelper.getInstance().refreshHomeStatus()
        ShadowLooper.idleMainLooper()
        assertEquals(4, home.lastRequest)
        provider.changeKCHomePage()
        ShadowLooper.idleMainLooper()
        assertEquals(32, home.lastRequest)

        val info = SFCInfo()
        provider.setSFCInfoData(info)
        assertSame(info, provider.getSFCInfoLiveData().value)

        provider.startOrderBoomActivity(launcher)
        assertEquals(OrderBoomActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    class RefusingCalendar : HomeUtilTest.CalendarProvider() {
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = throw SecurityException("no calendar permission")
    }

    @Test
    fun orderBoomNoticeNeedsAFullReminder() {
        val results = mutableListOf<Boolean>()
        val callback = object : HomeBusinessServiceProvider.OnAddNoticeCallback {
            override fun onResult(success: Boolean) { results += success }
        }
        val provider = HomeBusinessServiceHelper.getInstance().provider!!
        provider.addOrderBoomNotice(null, callback)
        val notice = com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo("Peak", "Boom", 1000L, 60L, 940L)
        Robolectric.setupContentProvider(HomeUtilTest.CalendarProvider::class.java, android.provider.CalendarContract.AUTHORITY)
        provider.addOrderBoomNotice(notice, callback)
        // a calendar that refuses the event, as one does without the calendar permission
        Robolectric.setupContentProvider(RefusingCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        provider.addOrderBoomNotice(notice, callback)
        assertEquals(listOf(false, true, false), results)
    }

    @Test
    fun dmcListenersAreRegisteredWithThePush() {
        AppPush.startLoggedIn()
        val provider = HomeBusinessServiceHelper.getInstance().provider!!
        val receiver = PushManagerTest.CollectListener()
        provider.registerDmcDiPushListener(receiver)
        AppPush.dmc("""{"msg_type":991006,"backParams":"b1"}""")
        provider.unregisterDmcDiPushListener(receiver)
        AppPush.dmc("""{"msg_type":991006,"backParams":"b2"}""")
        assertEquals(listOf("b1"), receiver.got.map { it.body.backParams })
    }
}
