package com.didi.sdk.business.api.host

import android.app.Activity
import com.didi.sdk.business.api.host.HostInfoHolder
import com.didi.unifylogin.api.LoginFacade
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostInfoHolderTest {

    @Before
    fun rebind() = AppTestState.rebind()

    @Test
    fun servesTheAppsHostInfo() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        app.onCreate()
        val host = HostInfoHolder.getInstance()
        assertSame(app, host.context)
        assertEquals("10001", host.appId)
        assertEquals(2, host.platform)
        assertEquals("official", host.channel)
        assertNull(host.token)

        LoginFacade.login(app, "3001", "tk")
        assertEquals("3001", host.uid)
        assertEquals("tk", host.token)
        LoginFacade.logout(app)
        assertNull(host.uid)
    }

    @Test
    fun topActivityIsTheLastOpenScreen() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        app.onCreate()
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), HostInfoHolder.getInstance().topActivity)
        second.get().finish()
        assertSame(first.get(), HostInfoHolder.getInstance().topActivity)
        second.destroy()
        first.destroy()
        assertNull(HostInfoHolder.getInstance().activity)
    }
}
