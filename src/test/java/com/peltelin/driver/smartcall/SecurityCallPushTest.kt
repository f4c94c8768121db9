package com.peltelin.driver.smartcall

import android.Manifest
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.business.core.smartcall.api.config.CallIngInterface
import com.didi.sdk.business.core.smartcall.api.config.CreateSmartCallView
import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.config.SmartCallConfig
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppPush
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SecurityCallPushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        NetConfig.get().setHost(server.url("/").toString())
        AppPush.startLoggedIn()
    }

    @After
    fun tearDown() {
        AppPush.logout()
        NetConfig.get().setHost(null)
        server.shutdown()
        SmartCallApi.instance.setProcessing(false)
    }

    private fun deliverCall() {
        val json = """{"msg_type":990005,"oid":"o-5","phone_id":"p-9","phone_type":2}"""
        AppPush.dmc(json)
    }

    @Test
    fun callPushWithoutPhonePermissionReportsNoPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        var request: RecordedRequest? = null
        // the dispatcher loads its listeners in the background: deliver until the report comes
        for (i in 0 until 50) {
            deliverCall()
            do request = server.takeRequest(100, TimeUnit.MILLISECONDS)
            while (request != null && !request.path!!.startsWith("/dUploadCallStatus"))
            if (request != null) break
        }
        assertEquals("/dUploadCallStatus", request!!.path!!.substringBefore('?'))
        val sent = request.path + request.body.readUtf8()
        assertTrue(sent, listOf("oid=o-5", "phone_id=p-9", "phone_type=2", "status=-1").all { it in sent })
    }

    @Test
    fun callPushWithPermissionShowsTheReminderOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val shown = mutableListOf<SecurityCallEntity>()
        SmartCall.initialize(SmartCallConfig.build {
            setCreateSmartCallView(object : CreateSmartCallView {
                override fun createSmartCallView(entity: SecurityCallEntity): CallIngInterface {
                    shown += entity
                    return object : CallIngInterface {}
                }
            })
        })
        for (i in 0 until 50) {
            deliverCall()
            if (shown.isNotEmpty()) break
            Thread.sleep(100)
        }
        deliverCall()
        assertEquals(1, shown.size)
        assertEquals("p-9", shown[0].phoneId())
        assertTrue(SmartCallApi.instance.isBusy())
    }
}
