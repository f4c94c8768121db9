package com.didi.sdk.foundation.apollo

import android.content.Context
import com.didi.sdk.business.api.ApolloInitConfig
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.foundation.apollo.core.ApolloLogImpl
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.Toggle
import com.didichuxing.apollo.sdk.log.ApolloLog
import com.didichuxing.foundation.spi.ServiceLocator
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApolloServiceImplTest {

    @Test
    fun initPollingTogglesAndChangeListeners() {
        val service = ServiceLocator.getService(ApolloService::class.java).get()
        service.init(object : ApolloInitConfig {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getNamespace() = "driver"
            override fun getServerHost() = "http://127.0.0.1"
            override fun getAppId() = "10001"
            override fun getAppVersion() = "1.0"
            override fun getGlobalParams(): Map<String, Any> = mapOf("city_id" to 1)
        })
        var changes = 0
        val listener = ApolloService.ToggleChangeListener { changes++ }
        service.addToggleChangeListener(listener)

        service.startPolling()
        assertEquals(1, changes)
        ApolloSdk.setToggle("hhdriver_web_opt_control", true, null)
        assertEquals(2, changes)

        assertTrue(service.getToggle("hhdriver_web_opt_control").isEnabled)
        assertFalse(service.getToggle("absent").isEnabled)
        assertTrue(service.getToggle("absent", true).isEnabled)
        var read: IToggle? = null
        service.getToggle("hhdriver_web_opt_control") { read = it }
        assertTrue(read!!.allow())
        service.getToggle("absent", true) { read = it }
        assertTrue(read!!.allow())

        service.removeToggleChangeListener(listener)
        service.stopPolling()
        ApolloSdk.setToggle("hhdriver_web_opt_control", false, null)
        assertEquals(2, changes)
    }

    @Test
    fun anEmptyParamIsReportedOncePerToggle() {
        val log = ApolloLogImpl()
        val invalid = ApolloLog("kf_toggle", Toggle("kf_toggle", true, mapOf("limit" to 0, "name" to "x")), "k1")
        log.saveLog(invalid)
        log.saveLog(invalid)
        log.saveLog(ApolloLog("ok_toggle", Toggle("ok_toggle", true, mapOf("limit" to 3)), "k2"))
        Thread.sleep(500)
        val reports = OmegaSDK.getEvents().filter { it.id == "hh_apollo_invalid_param_en" }
        assertEquals(1, reports.size)
        assertEquals(mapOf("invalid_param" to "limit", "name" to "kf_toggle", "test_key" to "k1"),
            reports[0].attrs.filterKeys { it in setOf("invalid_param", "name", "test_key") })
    }
}
