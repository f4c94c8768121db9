package com.peltelin.driver.smartcall

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.foundation.net.NetConfig
import com.peltelin.driver.AppPush
import com.peltelin.driver.R
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    fun callPushWithPermissionShowsTheAppsReminderOnTheTopScreenOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reminders = { screen.findViewById<ViewGroup>(android.R.id.content).children.count { it.findViewById<View>(R.id.smart_call_text) != null } }
        for (i in 0 until 50) {
            deliverCall()
            shadowOf(Looper.getMainLooper()).idle()
            if (reminders() > 0) break
            Thread.sleep(100)
        }
        deliverCall()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reminders())
        assertEquals("Incoming call about order o-5", screen.findViewById<TextView>(R.id.smart_call_text).text.toString())
        assertTrue(SmartCallApi.instance.isBusy())
        screen.findViewById<View>(R.id.smart_call_close).performClick()
        assertEquals(0, reminders())
        assertFalse(SmartCallApi.instance.isBusy())
    }
}
