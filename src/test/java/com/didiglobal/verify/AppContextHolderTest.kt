package com.didiglobal.verify

import com.peltelin.driver.app.DriverApplication
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppContextHolderTest {

    @Test
    fun appStartGivesTheVerifyModuleItsContext() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        val field = AppContextHolder::class.java.getDeclaredField("appContext").apply { isAccessible = true }
        assertSame(app, field.get(null))
    }
}
