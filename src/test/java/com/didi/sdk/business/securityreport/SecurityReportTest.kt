package com.didi.sdk.business.securityreport

import com.didi.sdk.business.api.ReportModule
import com.didi.security.wireless.adapter.SecurityWrapper
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.api.LoginStore
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.other.privacy.PrivacyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurityReportTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApplication

    @Before
    fun rebind() = AppTestState.rebind()

    @After
    fun logout() {
        if (LoginStore.getInstance().isLoggedIn) LoginFacade.logout(app)
    }

    @Test
    fun startInitialisesTheSecuritySdkAndOrderActionsAreReportedForTheDriver() {
        PrivacyStore.instance.isAgreed = true
        PrivacyStore.instance.isPermitted = false
        app.onCreate()
        assertEquals(SecurityWrapper.uMode.UNCOM, SecurityWrapper.getMode())

        PrivacyStore.instance.isPermitted = true
        app.onCreate()
        assertEquals(SecurityWrapper.uMode.COM, SecurityWrapper.getMode())

        LoginFacade.login(app, "2001", "ticket")
        val module = ServiceLoader.load(ReportModule::class.java).get()
        module.reportGrabOrder("oid-1")
        module.reportStopCharge("oid-1")
        val events = SecurityWrapper.getEvents().takeLast(2)
        assertEquals(listOf("event_grab_order", "event_stop_charge"), events.map { it.name })
        assertEquals(listOf("2001", "2001"), events.map { it.uid })

        val secret = module.encrypt("13800000000")
        assertNotNull(secret)
        assertNotEquals("13800000000", secret)
    }
}
